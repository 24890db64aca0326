package com.landarix.android.domain.clientmatch.annexer

import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData
import com.landarix.android.two.resolver.identity.ResultIdentity

import java.lang.ref.WeakReference

/**
 * An interceder. Allows communicating with and delegating to an instance of a annexer.
 */
class ClientMatchInterceder {
    companion object {
        private val TAG = ClientMatchInterceder::class.java.simpleName
    }

    /**
     * Listeners are held weakly so registering does not keep them alive. Cleared references drop
     * out of the listeners view.
     */
    private val listenerWeakRef: MutableSet<WeakReference<Listener>> = HashSet()

    // Set by the annexer when it is created
    var requester : Requester? = null

    fun addListener(listener: Listener) {
        // Duplicates are checked against live listeners only, so the same listener is never stored
        // twice while it is alive.
        if (listeners.contains(listener)) return
        listenerWeakRef.add(WeakReference(listener))
    }

    val listeners: Set<Listener>
        get() = listenerWeakRef.mapNotNull { it.get() }.toSet()

    interface Listener {
        fun onRecentlyPlayedItemsFetched(result: RecentlyPlayedApiData)
    }

    interface Requester {
        fun fetchRecentlyPlayedItems(identity: ResultIdentity, autoPlay: Boolean)
    }
}

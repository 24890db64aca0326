/*
 * Keeps one replaceable requester and a set of listeners held through weak references, so
 * registering a listener does not keep it alive. The listeners property builds a snapshot of the
 * listeners that are still reachable. addListener and removeListener check that snapshot or
 * compare referents, never the reference wrappers themselves.
 */
package com.landarix.android.domain.error.interceder

import android.content.Context
import java.lang.ref.WeakReference
import java.util.HashSet

/** Intercedes with the rest of the app to request the user to connect to spotify */
class ErrorSpotifyInterceder {

    interface Requester {
        fun connectToSpotify(context: Context)
    }

    interface Listener {
        fun onAuthCompleted()
    }

    private var currentRequester: Requester? = null

    fun getRequester(): Requester? = currentRequester

    fun setRequester(requester: Requester) {
        // Replaces any earlier requester; only one is held at a time.
        this.currentRequester = requester
    }

    val listeners: Set<Listener>
        get() {
            // Builds a new set on each read, so callers get a copy. References whose listener was
            // collected are skipped but stay in the backing set.
            val listeners = HashSet<Listener>(listenerWeakReferences.size)
            for (listenerWeakReference in listenerWeakReferences) {
                val listener = listenerWeakReference.get()
                if (listener != null) listeners.add(listener)
            }
            return listeners
        }

    private val listenerWeakReferences = HashSet<WeakReference<Listener>>()

    fun addListener(listener: Listener) {
        // WeakReference uses identity equality, so the backing set alone would not catch
        // duplicates. Checking the live listeners stops the same listener from being wrapped
        // twice.
        if (listeners.contains(listener)) return
        listenerWeakReferences.add(WeakReference(listener))
    }

    fun removeListener(removedListener: Listener) {
        var weakReference: WeakReference<Listener>? = null
        // Linear scan that compares referents, because a fresh WeakReference would never equal a
        // stored one.
        for (iteratedWeakReference in listenerWeakReferences) {
            if (removedListener == iteratedWeakReference.get()) {
                weakReference = iteratedWeakReference
                break
            }
        }
        if (weakReference != null)
            listenerWeakReferences.remove(weakReference)
    }
}

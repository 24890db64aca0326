/*
 * Keeps playlist listeners through weak references, so registering here does not keep a listener
 * alive, and hands out a snapshot of the listeners still reachable.
 */
package com.landarix.android.domain.music.playlist.interceder

import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.music.playlist.HoundPlaylist
import java.lang.ref.WeakReference

class PlaylistInterceder {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the one it needs.
     */
    interface Listener {
        fun onPlaylistFetched(houndPlaylist: HoundPlaylist, identity: ResultIdentity) { }
        fun onCollectionFetched(fetchedHoundPlaylists: List<HoundPlaylist>) { }
    }

    private val listenerWeakReferences = HashSet<WeakReference<PlaylistInterceder.Listener>>()

    /**
     * Builds a new set on each access, skipping references whose listener has already been
     * collected.
     */
    val listeners: Set<PlaylistInterceder.Listener> get() {
        val set = HashSet<PlaylistInterceder.Listener>(listenerWeakReferences.size)
        for (listenerWeakReference in listenerWeakReferences) {
            val listener = listenerWeakReference.get()
            if (null != listener) {
                set.add(listener)
            }
        }

        return set
    }

    fun addListener(listener: PlaylistInterceder.Listener) {
        // WeakReference compares by identity, so the reference set cannot reject a second wrapper
        // of the same listener; checking live listeners here prevents duplicates.
        if (listeners.contains(listener)) {
            return
        }
        listenerWeakReferences.add(WeakReference(listener))
    }

    fun removeListener(removedListener: PlaylistInterceder.Listener?) {
        if (removedListener == null) {
            return
        }

        // Finds the reference wrapping a listener equal to the given one; null or unregistered
        // input removes nothing.
        var weakListenerReferenceToRemove: WeakReference<PlaylistInterceder.Listener>? = null
        for (listenerWeakReference in listenerWeakReferences) {
            if (removedListener == listenerWeakReference.get()) {
                weakListenerReferenceToRemove = listenerWeakReference
            }
        }

        if (null != weakListenerReferenceToRemove) {
            listenerWeakReferences.remove(weakListenerReferenceToRemove)
        }
    }
}

/*
 * Holds the requester slot and a set of listeners kept by weak reference, so being registered
 * alone does not keep a listener alive.
 */
package com.landarix.android.domain.map.command.annexer

import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Holds the geocode requester and weakly referenced listeners for reverse geocode results.
 *
 */
class GeocodeInterceder {
    var requester: GeocodeRequester? = null
    private val mListeners: MutableSet<WeakReference<GeocodeRequestListener>> = LinkedHashSet()

    val listeners: Set<GeocodeRequestListener>
        get() {
            // Cleared references are skipped here but never removed from mListeners.
            val listeners = HashSet<GeocodeRequestListener>(mListeners.size)
            for (listenerWeakRef in mListeners) {
                val listener = listenerWeakRef.get()
                if (listener != null) {
                    listeners.add(listener)
                }
            }
            return listeners
        }

    fun addListener(listener: GeocodeRequestListener) {
        // The duplicate check compares live listeners, because two WeakReference objects to the
        // same listener are not equal.
        if (listeners.contains(listener)) return
        mListeners.add(WeakReference(listener))
    }
}

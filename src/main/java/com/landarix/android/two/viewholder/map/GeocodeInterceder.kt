/*
 * Keeps geocode listeners through weak references, plus a requester slot. GeocodeAnnexer fills
 * that slot and reads the listeners to deliver results.
 */
package com.landarix.android.two.viewholder.map

import java.lang.ref.WeakReference
import java.util.HashSet

class GeocodeInterceder {
    private val listenerWeakRef: MutableSet<WeakReference<GeocodeRequestListener>>
    var requester: GeocodeRequester? = null

    init {
        listenerWeakRef = mutableSetOf()
    }

    /**
     * Returns only listeners not yet collected; cleared references stay in the set.
     */
    fun getListeners() : Set<GeocodeRequestListener> {
        val result = HashSet<GeocodeRequestListener>(listenerWeakRef.size)

        for (listenerWeak in listenerWeakRef) {
            listenerWeak.get()?.let {result.add(it) }
        }

        return result
    }

    fun addListener(listener: GeocodeRequestListener) {
        if (getListeners().contains(listener)) return
        listenerWeakRef.add(WeakReference(listener))
    }
}

package com.landarix.android.two.geocode

import com.landarix.android.two.resolver.BaseResolver
import com.landarix.core.model.common.MapLocationSpec
import java.lang.ref.WeakReference

/**
 * A geocoding request for the map locations of a spec; callbacks are held weakly.
 */
data class GeocodeRequest(

        val spec: BaseResolver.Spec,
        val mapLocationSpecs: Set<MapLocationSpec>

) {

    /**
     * Held weakly so a pending request does not keep its listeners alive; collected ones drop out
     * of callbacks.
     */
    private val weakCallbacks = mutableSetOf<WeakReference<GeocodeRequestCallback>>()


    val callbacks: Set<GeocodeRequestCallback>
        get() = weakCallbacks.mapNotNull { it.get() }.toSet()


    fun addCallback(callback: GeocodeRequestCallback) {

        // Compared against live callbacks so the same listener is never registered twice.
        if (callbacks.contains(callback)) return

        weakCallbacks.add(WeakReference(callback))
    }
}

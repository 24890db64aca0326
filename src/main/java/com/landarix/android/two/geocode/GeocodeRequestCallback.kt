/*
 * Receives the spec whose geocoded coordinates were just applied to its model.
 */
package com.landarix.android.two.geocode

import com.landarix.android.two.resolver.BaseResolver

interface GeocodeRequestCallback {

    fun onGeocoded(spec: BaseResolver.Spec)
}

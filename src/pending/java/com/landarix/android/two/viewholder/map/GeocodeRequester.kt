package com.landarix.android.two.viewholder.map

/**
 * Starts an asynchronous reverse geocode for a location.
 */
interface GeocodeRequester {
    fun fetchLocation(location: MapLocation)
}

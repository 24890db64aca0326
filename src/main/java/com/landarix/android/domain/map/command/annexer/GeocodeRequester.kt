package com.landarix.android.domain.map.command.annexer

/**
 * Implemented by sources that can request a reverse geocode lookup.
 *
 */
interface GeocodeRequester {

    /**
     * Requests a reverse geocode lookup.
     *
     * @param location the location to look up
     */
    fun fetchLocation(location: MapLocation)
}

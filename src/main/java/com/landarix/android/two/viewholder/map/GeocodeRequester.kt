/*
 * Contract for starting an address lookup for a map location.
 */
package com.landarix.android.two.viewholder.map

import com.landarix.android.domain.map.command.annexer.MapLocation

interface GeocodeRequester {
    fun fetchLocation(location: MapLocation)
}

/*
 * Holds a coordinate pair with an optional Android Address. Both coordinates default to 0.0, so
 * hasValidLocation is false only when a null is passed explicitly.
 */
package com.landarix.android.domain.map.command.annexer

import android.location.Address

data class MapLocation(
    public val latitude: Double? = 0.0,
    public val longitude: Double? = 0.0,
    public val address: Address? = null
) {

    fun hasValidLocation(): Boolean {
        return latitude != null && longitude != null
    }

    fun getAddressLine(): String? {
        // Returns null when no address is set.
        return address?.getAddressLine(0)
    }

    fun areCoordinatesSame(latitude: Double, longitude: Double): Boolean {
        return hasValidLocation()
                && this.latitude == latitude
                && this.longitude == longitude
    }
}

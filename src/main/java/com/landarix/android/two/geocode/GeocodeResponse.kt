package com.landarix.android.two.geocode

import android.location.Address
import com.landarix.core.model.common.MapLocationSpec

/**
 * holds the geocoded addresses for a [GeocodeRequest]
 */
data class GeocodeResponse(

        val request: GeocodeRequest,
        val addresses: Map<MapLocationSpec, Address> = mapOf()
)

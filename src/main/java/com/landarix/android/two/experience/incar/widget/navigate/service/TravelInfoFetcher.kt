/*
 * Fetches travel information for a route between two coordinate pairs: getCallEndpoint builds the
 * service call from origin and destination parameters plus a departure value that defaults to
 * "now", and executeBhCall runs that call synchronously on the calling thread, returning the
 * response body or null when Retrofit gives no body.
 */
package com.landarix.android.two.experience.incar.widget.navigate.service

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.bapi.model.travel.TravelInfo
import com.landarix.android.two.bloodhound.BloodhoundFetcher

import retrofit2.Call

class TravelInfoFetcher(
    private val startLatitude: Double,
    private val startLongitude: Double,
    private val endLatitude: Double,
    private val endLongitude: Double,
    private val depart: String = "now"
) : BloodhoundFetcher<TravelInfo>(TravelInfo::class.java, null, null, NO_FALLBACK_RESOURCE) {
    override fun testJsonId(): String {
        return ""
    }

    override fun getCallEndpoint(): Call<TravelInfo> {
        return HoundApplication.graph2.getBloodHoundService().getTravelInfo(
            buildLocationParam("origin", startLatitude, startLongitude),
            buildLocationParam("destination", endLatitude, endLongitude),
            depart
        )
    }

    override fun executeBhCall(bhCall: Call<TravelInfo>): TravelInfo? {
        return bhCall.execute().body()
    }

    /**
     * Wraps one "label,lat,lon" string in a list, so origin at 40.0, -74.5 becomes
     * ["origin,40.0,-74.5"].
     */
    private fun buildLocationParam(
        label: String,
        latitude: Double,
        longitude: Double
    ): List<String> = mutableListOf<String>().apply {
        add("$label,$latitude,$longitude")
    }

    override fun shouldUseTestJson(): Boolean = false
}

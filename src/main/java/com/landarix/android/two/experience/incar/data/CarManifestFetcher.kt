/*
 * Builds the car manifest request from the device's current location, the default time zone's
 * current offset in hours, and optional home and work positions, each sent as a
 * "latitude,longitude" string or null when absent. getCallEndpoint gathers these values and asks
 * the shared service for the call. executeBhCall remembers whichever call it runs, so
 * lastExecutedRequest can expose that request afterwards, and returns the response body. Test JSON
 * is turned off.
 */
package com.landarix.android.two.experience.incar.data

import android.location.Location

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.experience.incar.model.CarManifest
import com.landarix.core.model.common.MapLocationSpec

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.Request

import retrofit2.Call

class CarManifestFetcher (private val homePosition: MapLocationSpec?, private val workPosition: MapLocationSpec?)
        : BloodhoundFetcher<CarManifest>(CarManifest::class.java, null, null, NO_FALLBACK_RESOURCE) {

    /**
     * Holds only the most recent call passed to executeBhCall and stays null until one runs.
     */
    private var lastExecutedCall : Call<CarManifest>? = null

    /**
     * Read through lastExecutedCall, so it is null before any call has executed.
     */
    internal val lastExecutedRequest : Request?
        get() = lastExecutedCall?.request()

    override fun getCallEndpoint(): Call<CarManifest> {
        val currentTimeZone = this.currentTimeZone
        // Uses the zone's offset at the current instant, so DST savings count only while DST is in
        // effect; for a zone at +1h with 1h savings this is 7,200,000 ms during DST.
        val tzOffsetMs = currentTimeZone.getOffset(System.currentTimeMillis()).toLong()
        // Example: 7,200,000 ms becomes 120 minutes and then 2.0 hours, while a +5:30 zone gives
        // 330 minutes and 5.5 hours, a fraction that whole hours would lose.
        val tzOffsetMin = TimeUnit.MILLISECONDS.toMinutes(tzOffsetMs).toDouble()
        val tzOffsetHours = tzOffsetMin / MINUTES_IN_ONE_HOUR

        val currentPosition = currentPosition
        return HoundApplication.graph2.bloodHoundService.getCarManifest(getFormattedPosition(currentPosition),
                tzOffsetHours, getFormattedPosition(homePosition), getFormattedPosition(workPosition))
    }

    override fun shouldUseTestJson(): Boolean {
        return false
    }

    override fun testJsonId(): String {
        return ""
    }

    @Throws(Exception::class)
    override fun executeBhCall(bhCall: Call<CarManifest>): CarManifest? {
        lastExecutedCall = bhCall
        // Blocks the calling thread, and Retrofit's body() is null for an unsuccessful response,
        // so the caller gets a null manifest.
        return bhCall.execute().body()
    }

    private val currentTimeZone: TimeZone
        get() = TimeZone.getDefault()

    private val currentPosition: Location?
        get() = LocationServiceSingleton.getLocationService().location

    private fun getFormattedPosition(location: Location?): String? {
        // A missing location gives null rather than a string.
        return location?.let { getFormattedPosition(it.latitude, it.longitude) }
    }

    private fun getFormattedPosition(position: MapLocationSpec?): String? {
        return position?.let { getFormattedPosition(it.latitude.toDouble(), it.longitude.toDouble()) }
    }

    /**
     * Uses Kotlin's default Double text, so 37.5 and -122.25 give "37.5,-122.25".
     */
    private fun getFormattedPosition(latitude: Double, longitude: Double): String {
        return "$latitude,$longitude"
    }

    companion object {
        private val MINUTES_IN_ONE_HOUR = 60.0
    }
}

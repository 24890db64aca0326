/*
 * Builds the dashboard request for the Bloodhound service and runs it, as a BloodhoundFetcher
 * typed to DashboardManifest. The superclass is given the manifest class, a cache file in the app
 * cache directory and a raw JSON resource; the two test overrides read their switch and id from
 * app config. The request carries the device location, the current UTC offset in hours, and the
 * optional home and work positions, each formatted as "lat,lon". The last call passed to
 * executeBhCall is kept so its request can be read back.
 */
package com.landarix.android.two.screen.dashboard.bloodhound

import android.location.Location
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.location.LocationServiceSingleton
import com.landarix.android.two.bloodhound.BloodhoundFetcher
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardManifest
import com.landarix.core.model.common.MapLocationSpec
import java.io.File
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Request
import retrofit2.Call

class DashboardBhFetcher(
    private val homePosition: MapLocationSpec?,
    private val workPosition: MapLocationSpec?
) : BloodhoundFetcher<DashboardManifest>(DashboardManifest::class.java, CACHE_DIRECTORY, CACHE_FILENAME, R.raw.bh_dash_gpt_response) {

    private var lastExecutedCall: Call<DashboardManifest>? = null

    /**
     * Returns null until executeBhCall has run at least once; afterwards it gives the request of
     * the most recent call.
     */
    internal fun getLastExecutedRequest(): Request? {
        return lastExecutedCall?.request()
    }

    override fun shouldUseTestJson(): Boolean {
        return HoundApplication.graph.config.isTestWidgetsDashboardEnabled
    }

    override fun testJsonId(): String {
        return HoundApplication.graph.config.testDashboardWidgetsJsonId
    }

    override fun getCallEndpoint(): Call<DashboardManifest> {
        // The offset comes from the default zone at the current instant; for example, a +05:30
        // zone gives 19,800,000 ms, which is 330 minutes and then 5.5 hours.
        val currentTimeZone = getCurrentTimeZone()
        // Current UTC offset in hours, including daylight saving time only when it is in effect
        val timeZoneOffsetHrs: Double =
            TimeUnit.MILLISECONDS.toMinutes(currentTimeZone.getOffset(System.currentTimeMillis()).toLong())
                .toDouble() / MINUTES_IN_ONE_HOUR
        // May be null when the location service has no fix; it is then sent as a null position.
        val currentPosition = getCurrentPosition()

        // Home and work come from the constructor and are each null when not given, so any of the
        // three positions can be null.
        return HoundApplication.graph2.bloodHoundService.getDashboardWidgets(
            getFormattedPosition(currentPosition),
            timeZoneOffsetHrs,
            getFormattedPosition(homePosition),
            getFormattedPosition(workPosition)
        )
    }

    override fun executeBhCall(bhCall: Call<DashboardManifest>): DashboardManifest? {
        // Stored before executing, so getLastExecutedRequest still sees this request if execute()
        // throws.
        lastExecutedCall = bhCall
        // Retrofit's body() is null for a non-successful response, so callers get null rather than
        // an exception in that case.
        return bhCall.execute().body()
    }

    private fun getCurrentTimeZone(): TimeZone {
        return TimeZone.getDefault()
    }

    private fun getCurrentPosition(): Location? {
        return LocationServiceSingleton.getLocationService().getLocation()
    }

    /**
     * Null in gives null out; otherwise this delegates to the latitude/longitude overload.
     */
    private fun getFormattedPosition(location: Location?): String? =
        location?.let { return getFormattedPosition(location.latitude, location.longitude) }

    private fun getFormattedPosition(mapLocationSpec: MapLocationSpec?): String? =
        mapLocationSpec?.let { return getFormattedPosition(mapLocationSpec.latitude.toDouble(), mapLocationSpec.longitude.toDouble()) }

    /**
     * Joins the two values with a comma and no space; for example, 52.5 and 13.4 give "52.5,13.4".
     */
    private fun getFormattedPosition(latitude: Double, longitude: Double): String {
        return "$latitude,$longitude"
    }

    companion object {

        private const val MINUTES_IN_ONE_HOUR = 60.0

        /**
         * Read when the companion is first initialized, so HoundApplication.graph must already be
         * set up by then.
         */
        private val CACHE_DIRECTORY: File = HoundApplication.graph.context.cacheDir
        private const val CACHE_FILENAME = "bloodhound_dashboard_response"
    }
}

package com.landarix.android.appcommon.map.intent.builder

import android.content.Intent
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod

/**
 * Builds intent(s) to trigger native map navigation.
 */
abstract class MapIntentBuilder {

    companion object {
        /**
         * A convenience method for formatting location information
         *
         * @param latitude  The destination latitude
         * @param longitude The destination longitude
         * @return A "lat,long" formatted string
         */
        internal fun getLatLongQueryParameter(latitude: Double?, longitude: Double?): String? {
            // Both coordinates must be present; for example 37.5 and -122.1 give "37.5,-122.1",
            // and one null gives null.
            return latitude?.let { lat ->
                longitude?.let { lon ->
                    "$lat,$lon"
                }
            }
        }
    }

    private var destinationAddress: String? = null
    private var destinationLatitude: Double? = null
    private var destinationLongitude: Double? = null
    protected var navigationMethod: NavigationMethod? = null
    /**
     * Starts empty so builds without explicit criteria still have sets to read.
     */
    protected var navigationCriteria = MapNavigationCriteria()

    /**
     * When the spec has both an address and coordinates both are stored, and destination later
     * prefers the coordinates; a null spec leaves the builder unchanged.
     */
    fun withDestination(spec: MapLocationSpec?): MapIntentBuilder = apply {
        spec?.run {
            // An empty address is skipped so it cannot overwrite an address set earlier.
            if (!address.isNullOrEmpty())
                withDestination(spec.address)

            if (spec.latitude != null && spec.longitude != null)
                withDestination(spec.latitude!!.toDouble(), spec.longitude!!.toDouble())
        }
    }

    fun withDestination(address: String?): MapIntentBuilder = apply {
        // Unlike the spec overload, this stores null or empty values as given.
        this.destinationAddress = address
    }

    fun withDestination(latitude: Double, longitude: Double): MapIntentBuilder = apply {
        this.destinationLatitude = latitude
        this.destinationLongitude = longitude
    }

    fun withNavigationMethod(method: NavigationMethod): MapIntentBuilder = apply {
        this.navigationMethod = method
    }

    fun withNavigationCriteria(criteria: MapNavigationCriteria): MapIntentBuilder = apply {
        this.navigationCriteria = criteria
    }

    /**
     * The destination parameter that should be provided for the respective maps provider.
     * If there is a lat / long combo, that is not null, then it is returned.
     * Otherwise, the destination address is used.
     * May be null
     */
    protected val destination: String?
        get() = getLatLongQueryParameter(destinationLatitude, destinationLongitude)
                ?: destinationAddress

    abstract fun build(): Intent

    /**
     * The name of the map app that this builder is building for.
     * For example, "Google Maps"
     */
    abstract fun providerName(): String

    abstract fun supportedNavigationQualifiers(): Set<MapNavigationQualifier>
}

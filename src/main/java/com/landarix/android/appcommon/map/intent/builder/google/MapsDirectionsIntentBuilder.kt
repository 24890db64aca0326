/*
 * Builds a view intent for the Google Maps web directions URL, aimed at the Google Maps package.
 * Callers set an origin through the withOrigin overloads, while the destination and travel mode
 * come from the base builder. build appends each of these values as a query parameter and skips
 * any that is null.
 */
package com.landarix.android.appcommon.map.intent.builder.google

import android.content.Intent
import android.net.Uri
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilder
import com.landarix.android.two.logging.AppsOnDevice
import com.landarix.core.model.common.MapLocationSpec

class MapsDirectionsIntentBuilder : GoogleMapsIntentBuilder() {

    private var originAddress: String? = null
    private var originLatitude: Double? = null
    private var originLongitude: Double? = null

    /**
     * Coordinates win over the address: getLatLongQueryParameter is tried first, and the stored
     * address is used only when that call returns null.
     */
    private val origin: String?
        get() = getLatLongQueryParameter(originLatitude, originLongitude) ?: originAddress

    /**
     * No qualifiers are offered, and build sends no avoid parameter.
     */
    override fun supportedNavigationQualifiers(): Set<MapNavigationQualifier> {
        return emptySet()
    }

    override fun build(): Intent {
        val builder = Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()

        val origin = origin
        if (origin != null) {
            builder.appendQueryParameter("origin", origin)
        }

        destination?.let {
            builder.appendQueryParameter("destination", it)
        }

        navigationMethod?.let {
            builder.appendQueryParameter("travelmode", it.webMapValue)
        }

        val uri = builder.build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            `package` = AppsOnDevice.GOOGLEMAPS.packageName
            // Assigning flags replaces any earlier ones, and NEW_TASK lets the intent be started
            // from a context that is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * A spec with both an address and coordinates stores both, and the origin getter then prefers
     * the coordinates; a null spec changes nothing.
     */
    fun withOrigin(mapLocationSpec: MapLocationSpec?): MapIntentBuilder {
        mapLocationSpec?.let {
            if (!it.address.isNullOrEmpty()) {
                withOrigin(mapLocationSpec.address)
            }

            if (it.latitude != null && it.longitude != null) {
                withOrigin(it.latitude!!.toDouble(), it.longitude!!.toDouble())
            }
        }
        return this
    }

    fun withOrigin(address: String?): MapIntentBuilder {
        originAddress = address
        return this
    }

    fun withOrigin(latitude: Double, longitude: Double): MapIntentBuilder {
        originLatitude = latitude
        originLongitude = longitude
        return this
    }
}

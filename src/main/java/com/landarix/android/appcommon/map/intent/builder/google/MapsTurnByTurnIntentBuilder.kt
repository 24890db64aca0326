/*
 * Builds a google.navigation intent that opens turn-by-turn navigation in the Google Maps package.
 * The destination, the travel mode and the avoided qualifiers from the base builder's navigation
 * criteria become the q, mode and avoid query parameters.
 */
package com.landarix.android.appcommon.map.intent.builder.google

import android.content.Intent
import android.net.Uri
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier
import com.landarix.android.two.logging.AppsOnDevice

class MapsTurnByTurnIntentBuilder : GoogleMapsIntentBuilder() {

    companion object {
        /**
         * Maps each supported qualifier to one letter, and these keys are also what
         * supportedNavigationQualifiers reports.
         */
        private val navigationQualifierFlags = HashMap<MapNavigationQualifier, CharSequence>().apply {
            put(MapNavigationQualifier.Ferries, "f")
            put(MapNavigationQualifier.Highways, "h")
            put(MapNavigationQualifier.TollRoads, "t")
        }
    }

    override fun supportedNavigationQualifiers(): Set<MapNavigationQualifier> {
        return navigationQualifierFlags.keys
    }

    override fun build(): Intent {
        val builder = Uri.parse("google.navigation://").buildUpon()

        destination?.let {
            builder.appendQueryParameter("q", it)
        }

        navigationMethod?.let {
            builder.appendQueryParameter("mode", it.directionsFlag)
        }

        val avoidanceString = avoidString

        // With no avoided qualifiers the joined string is empty, so the avoid parameter is left
        // out.
        if (!avoidanceString.isNullOrEmpty()) {
            builder.appendQueryParameter("avoid", avoidanceString)
        }

        val uri = builder.build()

        return Intent(Intent.ACTION_VIEW, uri).apply {
            `package` = AppsOnDevice.GOOGLEMAPS.packageName
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    /**
     * Joins the letters with no separator, in the order avoidedQualifiers yields them. For
     * example, Ferries then TollRoads give "ft", and an unmapped qualifier adds nothing.
     */
    private val avoidString: String
        get() = navigationCriteria.avoidedQualifiers.joinToString(separator = "") { navigationQualifierFlags[it] ?: "" }

}

/*
 * Turns a MapModel into map markers and a column of MapItemView address rows, using at most its
 * first five locations. bind walks the locations once, collecting a marker and a row for each.
 * Only then does it hand both lists to the map and the location container and set up the navigate
 * button, so each row carries the same letter as its pin. reset clears the rows and hides the
 * button before the holder is reused.
 */
package com.landarix.android.domain.map.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.LayoutRes

import com.landarix.android.R
import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.two.map.MapUtil
import com.landarix.android.two.map.createMapMarkerWithIcon
import com.landarix.android.two.map.createMapMarkerWithLabel
import com.landarix.android.two.map.hasUniquePinRes
import com.landarix.android.two.map.lite.LiteMapMarker
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod
import com.landarix.core.two.local.MapModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

/**
 * Show Map view holder that renders up to five [MapLocationSpec] instances as map markers,
 * plus an "address container" with one row per location.
 */
class ShowMapVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : MapCondVh<MapModel, ResultIdentity>(parent, layoutRes) {

    /**
     * Rows are only ever appended by bind, so reset is what empties this container between binds.
     */
    private val locationLayout = itemView.findViewById(R.id.location_container) as LinearLayout
    private val navigateBtn: View = itemView.findViewById(R.id.navigate_button)

    override fun reset() {
        super.reset()
        locationLayout.removeAllViews()
        navigateBtn.setOnClickListener(null)
        // Shown again only by bindNavigateButton, so the button stays hidden unless the model has
        // exactly one location.
        navigateBtn.gone()
    }

    override fun bind(model: MapModel?, identity: ResultIdentity) {
        super.bind(model, identity)

        // A null model or spec list skips all of this. An empty list yields no markers, no rows
        // and a hidden button. Locations past the fifth are dropped.
        model?.mapLocationSpecs?.take(5)?.let { locations ->
            val markers: MutableList<LiteMapMarker> = mutableListOf()
            val addresses: MutableList<View> = mutableListOf()

            // Only labelled pins advance the letter. An icon pin reuses the current letter as its
            // row label without consuming it, so icon, plain, icon, plain gives row labels A, A,
            // B, B, and the plain pins show A and B.
            var labelChar = 'A'
            locations.forEach { location ->
                val houndifyPlace = location.toHoundifyPlace()
                val hasUniquePinRes = hasUniquePinRes(houndifyPlace)
                val pinRes = houndifyPlace?.pinRes
                val pinLabel: String
                val marker: LiteMapMarker?
                if (hasUniquePinRes) {
                    marker = createMapMarkerWithIcon(itemView.context, location, pinRes)
                    pinLabel = labelChar.toString()
                } else {
                    marker = createMapMarkerWithLabel(itemView.context, location, labelChar.toString())
                    pinLabel = labelChar.toString()
                    labelChar++
                }
                addresses.add(createAddressRow(location, pinRes, pinLabel, identity))
                // A null marker is skipped but its row was already added, so there can be more
                // rows than markers.
                marker?.let(markers::add)
            }

            // Bind the map and address elements after each entire location list has been processed,
            // so that each address row matches its appropriate pin, letter, etc.
            bindMapMarkers(markers)
            bindAddressRows(addresses)
            bindNavigateButton(locations)

            // Tapping the map opens a detailed map of the locations.
            bindMapOverlayClickListener {
                MapUtil.showDetailedMap(locations, identity)
            }
        }
    }

    private fun createAddressRow(
        mapLocationSpec: MapLocationSpec,
        pinRes: Int?,
        pinLabel: String,
        identity: ResultIdentity
    ): View {
        val mapAddressRow = MapItemView(itemView.context)
        val houndifyPlace = mapLocationSpec.toHoundifyPlace()
        // Falls back to the spec's own label when the spec gives no place or the place has no
        // display text.
        val displayLabel = houndifyPlace?.display ?: mapLocationSpec.label
        val formattedLocation = MapUtil.getLocationFormatted(mapLocationSpec)

        mapAddressRow.setOnClickListener {
            MapUtil.showDetailedMap(mapLocationSpec, identity)
        }

        MapUtil.bindMapItemView(
            mapAddressRow,
            itemView.context,
            mapLocationSpec,
            displayLabel,
            formattedLocation,
            pinRes,
            pinLabel,
            houndifyPlace
        )

        return mapAddressRow
    }

    private fun bindAddressRows(rows: List<View>) {
        rows.forEach {
            locationLayout.addView(it)
        }
    }

    private fun bindNavigateButton(locations: List<MapLocationSpec>) {
        // Together these checks mean exactly one location; with two or more, no listener is set.
        if (locations.isNotEmpty() && locations.size <= 1) {
            navigateBtn.show()
            navigateBtn.setOnClickListener {
                // Drives to that single location with no origin, default criteria, and navigation
                // starting immediately.
                val builder = MapIntentBuilderFactory.create(
                    destination = locations.first(),
                    origin = null,
                    navigationMethod = NavigationMethod.DRIVE,
                    navigationCriteria = MapNavigationCriteria(),
                    startNavigating = true
                )
                MapIntentLauncher.launchSafely(builder)
            }
        }
    }
}

/*
 * Binds a UserMemory's location into a card with one map marker, an address row and a navigate
 * button. The map, address-row and navigate bindings in bind run only when the model carries a
 * locationSpec; otherwise only the parent bind runs. The marker and the address row each derive a
 * place from the model and use its own pin icon when it has one, falling back to the fixed label
 * otherwise. Tapping the map overlay or the address row opens the detailed map, and the navigate
 * button launches a map intent that starts navigating. reset clears the address row and the
 * navigate handler, so a recycled holder keeps no listener from the previous model.
 */
package com.landarix.android.domain.usermemory.vh

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.domain.map.viewholder.MapCondVh
import com.landarix.android.two.map.MapUtil
import com.landarix.android.two.map.createMapMarkerWithIcon
import com.landarix.android.two.map.createMapMarkerWithLabel
import com.landarix.android.two.map.hasUniquePinRes
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod
import com.landarix.core.model.usermemory.UserMemory

/**
 * Shared by the marker fallback and the address row's icon, so both show the same letter.
 */
private const val MAP_MARKER_LABEL = "A"

class UserMemoryLocationVh(parent: ViewGroup, @LayoutRes layoutRes: Int) :
    MapCondVh<UserMemory, NuggetIdentity>(parent, layoutRes) {

    private val mapItemView: MapItemView by lazy { itemView.findViewById<MapItemView>(R.id.location) }
    private val navigateBtn: View by lazy { itemView.findViewById<View>(R.id.navigate_button) }
    /**
     * Neither field is reassigned in this class, so every navigate tap uses driving with default
     * criteria.
     */
    private var navigationMethod: NavigationMethod = NavigationMethod.DRIVE
    private var navigationCriteria: MapNavigationCriteria = MapNavigationCriteria()

    override fun reset() {
        super.reset()
        mapItemView.reset()
        // Drops the previous model's handler, since bind sets a new one only when a location
        // exists.
        navigateBtn.setOnClickListener(null)
    }

    override fun bind(viewModel: UserMemory?, identity: NuggetIdentity?) {
        super.bind(viewModel, identity)

        // Without a location spec the marker, address row and navigate button stay unbound.
        viewModel?.locationSpec?.let { locationSpec ->
            bindMapMarker(viewModel, locationSpec, MAP_MARKER_LABEL)
            bindAddressRow(viewModel, locationSpec, MAP_MARKER_LABEL, identity)
            // The overlay and the address row open the same detailed map for this spec and
            // identity.
            bindMapOverlayClickListener { MapUtil.showDetailedMap(locationSpec, identity) }

            navigateBtn.setOnClickListener {
                MapIntentLauncher.launchSafely(
                    MapIntentBuilderFactory.create(
                        locationSpec,
                        navigationMethod = navigationMethod,
                        navigationCriteria = navigationCriteria,
                        startNavigating = true
                    )
                )
            }
        }
    }

    private fun bindMapMarker(model: UserMemory, mapLocationSpec: MapLocationSpec, pinLabel: String) {
        val hPlace = model.toHoundifyPlace()
        // When no place can be derived or hasUniquePinRes is false, markerWithIcon is null and the
        // label path below is taken.
        val markerWithIcon = if (hPlace?.hasUniquePinRes() == true) {
            createMapMarkerWithIcon(itemView.context, mapLocationSpec, hPlace.pinRes)
        } else null

        // Fall back to a labelled pin when the place has no dedicated icon
        val marker = markerWithIcon ?: createMapMarkerWithLabel(itemView.context, mapLocationSpec, pinLabel)
        // Exactly one marker is bound per model.
        bindMapMarkers(listOf(marker))
    }

    private fun bindAddressRow(model: UserMemory,
                               mapLocationSpec: MapLocationSpec,
                               iconLabel: String,
                               identity: NuggetIdentity?) {
        val hPlace = model.toHoundifyPlace()
        // Prefers the place's display text and falls back to the spec's own label.
        val title = hPlace?.display ?: mapLocationSpec.label
        // 0 means no drawable, mirroring the label fallback used for the marker.
        @DrawableRes val pinRes = if (hPlace?.hasUniquePinRes() == true) hPlace.pinRes else 0

        mapItemView.setOnClickListener { MapUtil.showDetailedMap(mapLocationSpec, identity) }
        MapUtil.bindMapItemView(mapItemView, this.itemView.context, mapLocationSpec, title, mapLocationSpec.address, pinRes, iconLabel, hPlace)
    }
}

/*
 * Base view holder for conversation responses that show a route as a lite map with A and B
 * markers, two address rows and a navigate button. Subclasses pass their model's locations to
 * bind(start, destination, identity), which builds the markers, hands them to bindMapMarkers and
 * then fills the address rows. reset makes both rows visible again and clears the button listener,
 * so a recycled holder keeps no earlier binding. The ActionTimer overrides supply a fixed navigate
 * text and icon but keep the action button hidden.
 */
package com.landarix.android.domain.navigation.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.domain.map.viewholder.MapCondVh
import com.landarix.android.two.map.MapUtil
import com.landarix.android.two.map.createMapMarker
import com.landarix.android.two.map.lite.LiteMapMarker
import com.landarix.android.two.place.extension.toHoundifyPlace
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.fixtures.ActionTimer
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.ConvoResponseModel
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

abstract class NavigationMapVh<T:ConvoResponseModel>(
    view: ViewGroup,
    @LayoutRes layout: Int
) : MapCondVh<T, ResultIdentity>(view, layout), ActionTimer<T> {

    /**
     * The lazy lookups resolve the views against itemView on first use and reuse them on every
     * later bind.
     */
    private val startItemView by lazy { itemView.findViewById<MapItemView>(R.id.start_address) }
    private val destinationItemView by lazy { itemView.findViewById<MapItemView>(R.id.destination_address) }
    val navigateBtn by lazy { itemView.findViewById<View>(R.id.navigate_button) }

    override fun reset() {
        super.reset()

        // bindAddressRow may have hidden a row during an earlier bind, so reset shows it again.
        startItemView.apply {
            reset()
            show()
        }

        destinationItemView.apply {
            reset()
            show()
        }

        navigateBtn.setOnClickListener(null)
    }

    protected fun bind(start: MapLocationSpec?,
                       destination: MapLocationSpec,
                       identity: ResultIdentity?) {
        val mapMarkers = arrayListOf<LiteMapMarker>()
        // The start point is optional, and any location that createMapMarker cannot place is
        // skipped, so the list may hold zero, one or two markers.
        if (start != null) {
            val startMapMarker = createMapMarker(start, START_LABEL)
            startMapMarker?.let { m -> mapMarkers.add(m) }
        }

        val destinationMapMarker = createMapMarker(destination, DESTINATION_LABEL)
        destinationMapMarker?.let { m -> mapMarkers.add(m) }

        bindMapMarkers(mapMarkers)
        bindAddressRows(start, destination, identity)
    }

    private fun createMapMarker(location: MapLocationSpec, label:String): LiteMapMarker? {
        return createMapMarker(itemView.context, location, label)
    }

    private fun bindAddressRows(
        start: MapLocationSpec?,
        destination: MapLocationSpec,
        identity: ResultIdentity?
    ) {
        bindAddressRow(startItemView, start, START_LABEL, identity)
        bindAddressRow(destinationItemView, destination, DESTINATION_LABEL, identity)
    }

    private fun bindAddressRow(mapItemView: MapItemView,
                               location: MapLocationSpec?,
                               label: String,
                               identity: ResultIdentity?) {
        // The row is hidden when the location is null or lacks either coordinate; past this check
        // location is smart-cast to non-null.
        if (location?.longitude == null || location.latitude == null) {
            mapItemView.gone()
            return
        }
        val houndifyPlace = location.toHoundifyPlace()

        // Falls back to the location's own label when there is no place or the place has no
        // display text.
        val address = houndifyPlace?.display ?: location.label
        val locationFormatted = MapUtil.getLocationFormatted(location)
        mapItemView.setOnClickListener {
            MapUtil.showDetailedMap(location, identity)
        }
        MapUtil.bindMapItemView(mapItemView,
            itemView.context,
            location,
            address,
            locationFormatted,
            houndifyPlace?.let { it.pinRes },
            label,
            houndifyPlace)
    }

    companion object {
        /**
         * These match the labels NavigationDetailedPage uses through its Location enum, so the
         * pins read the same on both maps.
         */
        const val START_LABEL = "A"
        const val DESTINATION_LABEL = "B"
    }

    override fun getFixtures(): Array<ResponseVh.FixtureType> {
        return arrayOf(ResponseVh.FixtureType.ActionTimer)
    }

    override fun getActionText(viewModel: T): String {
        return itemView.context.getString(R.string.two_navigate)
    }

    /**
     * Provides a drawable for actionTimer left button.
     */
    override fun getActionDrawable(): Int {
        return R.drawable.ic_nav
    }

    /**
     * Always false, even though action text and a drawable are supplied above.
     */
    override fun isActionButtonVisible(viewModel: T): Boolean {
        return false
    }

}

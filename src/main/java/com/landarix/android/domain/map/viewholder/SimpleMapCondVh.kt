/*
 * Shows up to five map locations as lite-map markers with matching address rows, plus a navigate
 * button when there is exactly one location. Reverse geocoding is wired in through preBind, which
 * registers the listener and keeps the requester, so it must run before bind or no lookups happen.
 * Each row whose spec lacks an address or valid coordinates is tagged with a MapLocation and a
 * lookup is requested. When a result comes back, the listener finds tagged rows with matching
 * coordinates and fills in their address. reset clears the rows and the button so a recycled
 * holder starts empty.
 */
package com.landarix.android.domain.map.viewholder

import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.landarix.android.app.R
import com.landarix.android.domain.map.command.annexer.GeocodeInterceder
import com.landarix.android.domain.map.command.annexer.GeocodeRequestListener
import com.landarix.android.domain.map.command.annexer.GeocodeRequester
import com.landarix.android.domain.map.command.annexer.MapLocation
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.two.address.AddressDestination
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.extensions.hide
import com.landarix.android.two.extensions.isHomeSpec
import com.landarix.android.two.extensions.isWorkSpec
import com.landarix.android.two.extensions.show
import com.landarix.android.two.map.MapUtil
import com.landarix.android.two.map.lite.LiteMapMarker
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod
import com.landarix.core.two.local.MapModel

class SimpleMapCondVh(parent: ViewGroup, @LayoutRes res: Int) : MapCondVh<MapModel, ResultIdentity>(parent, res) {

    @BindView(R.id.location_container)
    lateinit var locationLayout: LinearLayout

    @BindView(R.id.navigate_button)
    lateinit var navigateBtn: View

    /**
     * Stays null until preBind runs; while it is null, createAddressRow requests no lookups.
     */
    private var geocodeRequester: GeocodeRequester? = null
    private val geocodeRequestListener = object : GeocodeRequestListener {

        // A result is dropped if its location is invalid or it has no address line.
        override fun onAddressFound(result: AnnexResult<MapLocation>) {
            val location = result.data
            if (!location.hasValidLocation()) {
                return
            }

            val addressLine = location.getAddressLine()
            if (addressLine.isNullOrEmpty()) {
                return
            }

            for (index in 0 until locationLayout.childCount) {
                // The cast works because bindAddressRows adds only MapItemView rows built by
                // createAddressRow.
                val child = locationLayout.getChildAt(index) as MapItemView
                // Rows without a tag did not need a lookup, so they are skipped.
                if (child.tag == null) {
                    continue
                }

                val (locationLatitude, locationLongitude) = child.tag as MapLocation
                if (locationLatitude == null || locationLongitude == null) {
                    continue
                }

                // Every tagged row with these coordinates is updated, so duplicate locations all
                // get the address.
                if (location.areCoordinatesSame(locationLatitude, locationLongitude)) {
                    child.setAddress(addressLine)
                }
            }
        }
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Each call adds the listener to the interceder and replaces the stored requester.
     */
    fun preBind(interceder: GeocodeInterceder) {
        interceder.addListener(geocodeRequestListener)
        geocodeRequester = interceder.requester
    }

    override fun reset() {
        super.reset()
        // bind appends rows, so without this step a recycled holder would keep the rows from its
        // earlier binding.
        locationLayout.removeAllViews()
        navigateBtn.setOnClickListener(null)
        navigateBtn.hide()
    }

    override fun bind(model: MapModel?, identity: ResultIdentity) {
        super.bind(model, identity)
        model?.mapLocationSpecs?.let { apiLocations ->
            val locations = apiLocations.take(5)
            val markers = mutableListOf<LiteMapMarker>()
            val addressRows = mutableListOf<View>()
            // The letter moves on only for specs that are neither home nor work. For example,
            // [home, x, work, y] labels x as A and y as B.
            var i = 'A'
            locations.forEach {
                if (it.isHomeSpec) {
                    // If no marker can be made for a home spec, its address row is also left out.
                    MapUtil.createMarker(it, MapUtil.createMarkerIcon(itemView.context, R.drawable.ic_pin_home))?.let { marker ->
                        markers.add(marker)
                        addressRows.add(createAddressRow(it, R.drawable.ic_pin_home, iconLabel = null, identity = identity))
                    }
                } else if (it.isWorkSpec) {
                    MapUtil.createMarker(it, MapUtil.createMarkerIcon(itemView.context, R.drawable.ic_pin_work))?.let { marker ->
                        markers.add(marker)
                        addressRows.add(createAddressRow(it, R.drawable.ic_pin_work, iconLabel = null, identity = identity))
                    }
                } else {
                    // Lettered markers are added without a null check, unlike the home and work
                    // branches.
                    markers.add(MapUtil.createMarker(itemView.context, it, i.toString()))
                    addressRows.add(createAddressRow(it, pinSrcId = 0, iconLabel = i.toString(), identity = identity))
                    i++
                }
            }

            bindMapMarkers(markers)
            bindAddressRows(addressRows)
            bindNavigateButton(locations)
            // The overlay opens the detailed map with the capped list, not the full API list.
            bindMapOverlayClickListener(View.OnClickListener { _ -> MapUtil.showDetailedMap(ArrayList(locations), identity) })
        }
    }

    /**
     * Lettered rows pass pinSrcId 0 and a label, while home and work rows pass a drawable and a
     * null label.
     */
    private fun createAddressRow(location: MapLocationSpec, @DrawableRes pinSrcId: Int, iconLabel: String?, identity: ResultIdentity): View {
        val ctx = itemView.context
        val addressRow = MapItemView(ctx)

        var addressDest: AddressDestination? = null
        if (location.isHomeSpec) {
            addressDest = AddressDestination.Home
        } else if (location.isWorkSpec) {
            addressDest = AddressDestination.Work
        }

        // Home and work rows use the destination's display name as the header; other rows use the
        // spec's label.
        val locationHeader = addressDest?.display ?: location.label
        val locationSubheading = MapUtil.getLocationFormatted(location)
        addressRow.setOnClickListener { MapUtil.showDetailedMap(location, identity) }

        MapUtil.bindMapItemView(addressRow, itemView.context, location, locationHeader, locationSubheading, pinSrcId, iconLabel, addressDest?.place)
        if (shouldFetchAddress(location)) {
            geocodeRequester?.let {
                val mapLocation = MapLocation(location.latitude, location.longitude, null)
                // The tag is set only for rows that request a lookup, so the listener ignores
                // every other row.
                addressRow.tag = mapLocation
                it.fetchLocation(mapLocation)
            }
        }

        return addressRow
    }

    private fun bindAddressRows(rows: List<View>) {
        rows.forEach {
            locationLayout.addView(it)
        }
    }

    private fun bindNavigateButton(locations: List<MapLocationSpec>) {
        // Navigation is only offered for a single location
        if (!locations.any() || locations.count() > 1) return

        val spec = locations.first()
        navigateBtn.show()
        navigateBtn.setOnClickListener {
            // The navigate intent always uses driving as the travel method.
            itemView.context.startActivity(MapUtil.createMapNavigateIntent(spec, NavigationMethod.DRIVE))
        }
    }

    companion object {
        /**
         * A lookup is needed when the coordinates are invalid or the address is missing. For
         * example, valid coordinates with a null address return true.
         */
        private fun shouldFetchAddress(locationSpec: MapLocationSpec): Boolean {
            val hasAddressAndValidLocation =
                    locationSpec.hasValidLocation() && !locationSpec.address.isNullOrEmpty()
            return !hasAddressAndValidLocation
        }
    }
}

/*
 * Shows a route's origin and destination as markers on a full map, with a header that opens an
 * external navigation intent for the tapped marker. The Builder writes the destination, the
 * navigation method's ordinal, and optionally an origin and criteria into the page's arguments.
 * onCreate reads those arguments back into fields, so it must run before any marker method is
 * called. getFullMapMarkers tags each marker with its Location ordinal (0 for origin, 1 for
 * destination), and onFullMarkerSelected and getIndexedMapPin switch on that same index to choose
 * the label, the pin and the intent.
 */
package com.landarix.android.domain.navigation.detailed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.landarix.android.R
import com.landarix.android.appcommon.map.intent.MapIntentLauncher
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.domain.map.view.MapItemView
import com.landarix.android.domain.navigation.viewholder.NavigationMapVh.Companion.DESTINATION_LABEL
import com.landarix.android.domain.navigation.viewholder.NavigationMapVh.Companion.START_LABEL
import com.landarix.android.two.detail.DetailListMapPage
import com.landarix.android.two.map.IndexedMapPin
import com.landarix.android.two.map.full.FullMapMarker
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.model.map.NavigationMethod

class NavigationDetailedPage : DetailListMapPage<MapLocationSpec>() {

    /**
     * onCreate replaces this whenever arguments exist; DRIVE is kept only for a page that has no
     * arguments.
     */
    private var navigationMethod = NavigationMethod.DRIVE
    /**
     * Stays at this default unless the Builder's withNavigationCriteria put criteria into the
     * arguments.
     */
    private var navigationCriteria = MapNavigationCriteria()
    /**
     * Set only in onCreate; a page without arguments never sets it, and getFullMapMarkers would
     * then throw UninitializedPropertyAccessException.
     */
    private lateinit var destination: MapLocationSpec
    private lateinit var selectedMarkerHeader: MapItemView
    /**
     * Null leaves only the destination marker on the map and passes null as the second location in
     * the destination intent.
     */
    private var origin: MapLocationSpec? = null

    /**
     * Each ordinal doubles as a marker index and each label as the pin text, so reordering the
     * constants changes which branch handles which marker.
     */
    enum class Location(internal val extraKey: String, internal val label: String) {
        ORIGIN("EXTRA_MODEL_ORIGIN", START_LABEL),
        DESTINATION("EXTRA_MODEL_DESTINATION", DESTINATION_LABEL)
    }


    class Builder(
        destination: MapLocationSpec,
        navigationMethod: NavigationMethod,
        identity: Identity,
    ) {
        private val result = NavigationDetailedPage()

        init {
            // The destination is wrapped for parceling, and the method is stored as its ordinal,
            // which onCreate turns back into an entry.
            val args = result.getArgs(identity)
            args.putParcelable(Location.DESTINATION.extraKey, HoundParcels.wrap(destination))
            args.putInt(EXTRA_NAVIGATION_METHODS_ORDINAL, navigationMethod.ordinal)
            result.arguments = args
        }

        fun withOrigin(origin: MapLocationSpec) : Builder {
            // init has already assigned arguments, so this writes into the same bundle that
            // onCreate will read.
            result.arguments?.putParcelable(Location.ORIGIN.extraKey, HoundParcels.wrap(origin))
            return this
        }

        fun withNavigationCriteria(criteria: MapNavigationCriteria) : Builder{
            result.arguments?.putParcelable(EXTRA_NAVIGATION_CRITERIA, HoundParcels.wrap(criteria))
            return this
        }

        fun build() = result
    }

    companion object {
        private const val EXTRA_NAVIGATION_METHODS_ORDINAL = "EXTRA_NAVIGATION_METHODS_ORDINAL"
        private const val EXTRA_NAVIGATION_CRITERIA = "EXTRA_NAVIGATION_CRITERIA"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let { selectedMarkerHeader = MapItemView(it) }

        arguments?.apply {
            // The !! makes a bundle without a destination fail here; the Builder's init always
            // writes one.
            destination = BundleCompat.getParcelable(this, Location.DESTINATION.extraKey, MapLocationSpec::class.java)!!

            // getInt gives 0 for a missing key, which selects the first entry; an ordinal outside
            // the entries range throws IndexOutOfBoundsException.
            navigationMethod = NavigationMethod.entries[getInt(EXTRA_NAVIGATION_METHODS_ORDINAL)]

            // The containsKey check means !! only runs for keys that were written; a written key
            // that reads back as null still throws.
            if (containsKey(Location.ORIGIN.extraKey)) {
                origin = BundleCompat.getParcelable(this,
                        Location.ORIGIN.extraKey, MapLocationSpec::class.java)!!
            }

            if (containsKey(EXTRA_NAVIGATION_CRITERIA)) {
                navigationCriteria = BundleCompat.getParcelable(this,
                    EXTRA_NAVIGATION_CRITERIA, MapNavigationCriteria::class.java)!!
            }

        }
    }

    /**
     * For example, an origin without a latitude yields only the destination marker, at index 1.
     */
    override fun getFullMapMarkers(): MutableList<FullMapMarker<MapLocationSpec>> {
        val result = ArrayList<FullMapMarker<MapLocationSpec>>()
        addMapMarker(result, origin, Location.ORIGIN.ordinal)
        addMapMarker(result, destination, Location.DESTINATION.ordinal)
        return result
    }

    override fun onMarkerInfoWindowSelected(item: MapLocationSpec) {
    }

    override fun provideMarkerInfoWindow(item: MapLocationSpec): View? {
        return null
    }

    override fun provideSelectedMarkerHeader(container: ViewGroup): View? {
        return selectedMarkerHeader
    }

    override fun onFullMarkerSelected(item: MapLocationSpec, index: Int) {
        when (index) {
            Location.ORIGIN.ordinal -> if (origin != null) {
                // The local copy gives the click listener below a fixed value that later changes
                // to the field cannot affect.
                val origin = this.origin
                selectedMarkerHeader.bind(
                    origin!!,
                    R.drawable.ic_two_map_navigation,
                    Location.ORIGIN.label
                )
                selectedMarkerHeader.setOnClickListener {
                    // The origin marker launches with origin as the first location and null as the
                    // second, while the destination marker passes destination first and origin
                    // second.
                    MapIntentLauncher.launchSafely(MapIntentBuilderFactory.create(
                            origin, null, navigationMethod, navigationCriteria, true
                    ))
                }
            }

            Location.DESTINATION.ordinal -> {
                selectedMarkerHeader.bind(
                    destination,
                    R.drawable.ic_two_map_navigation,
                    Location.DESTINATION.label
                )
                selectedMarkerHeader.setOnClickListener {
                    MapIntentLauncher.launchSafely(MapIntentBuilderFactory.create(
                            destination, origin, navigationMethod, navigationCriteria, true
                    ))
                }
            }
        }
    }

    /**
     * The selected flag is never read, and an index other than the two Location ordinals returns
     * null.
     */
    override fun getIndexedMapPin(index: Int, selected: Boolean): Bitmap? {
        var bitmap: Bitmap? = null
        when (index) {
            Location.ORIGIN.ordinal -> bitmap = IndexedMapPin.getMapPinAsBitmap(
                activity, Location.ORIGIN.label, false
            )
            Location.DESTINATION.ordinal -> bitmap = IndexedMapPin.getMapPinAsBitmap(
                activity, Location.DESTINATION.label, true
            )
        }

        return bitmap
    }

    private fun createMapMarker(item: MapLocationSpec, index: Int): FullMapMarker<MapLocationSpec>? {

        val lat = item.latitude
        val lng = item.longitude

        // If either latitude or longitude not available, can't make a map marker
        if (lat == null || lng == null) return null

        // Markers are always built with the unselected pin for their index.
        val pin = getIndexedMapPin(index, false)
        return FullMapMarker(lat.toDouble(), lng.toDouble(), pin, index, item)
    }

    /**
     * Returns true only when a marker was added; a null item or missing coordinates return false
     * and leave the list unchanged.
     */
    private fun addMapMarker(
        targetList: MutableList<FullMapMarker<MapLocationSpec>>,
        item: MapLocationSpec?,
        index: Int
    ): Boolean {
        if (item == null) return false

        val marker = createMapMarker(item, index)

        if (marker != null) {
            targetList.add(marker)
            return true
        }

        return false
    }

}

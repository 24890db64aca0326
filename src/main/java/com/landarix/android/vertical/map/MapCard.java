/*
 * Shows a card with a map and one row per location from a parsed map command, geocoding or
 * reverse-geocoding the locations that DirectionUtil flags. The spec list lives in the fragment
 * arguments. newInstance writes it, and onCreate reads it and starts one loader per spec that
 * needs a lookup. Each finished loader syncs the matching spec in place, refreshes the view and
 * writes the list back. Rows and pins share list indexes, so row i and pin i carry the same
 * symbol. The map view overseer is built by the first populateMap call from onCreateCardView, and
 * the fragment's lifecycle events are then forwarded to it.
 */
package com.landarix.android.vertical.map;

import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.map.VMapPinDrawable;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.map.view.AddressGeocoderLoader;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.BoundingBox;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.ShowMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MapCard extends ResponseVerticalPage implements MapItemRowSmartView.Callback {
    private ViewGroup mapViewGroup;
    private HoundMapViewOverseer mapViewOverseer;
    private List<MapLocationSpec> mapSpecList;
    /**
     * Maps each loader id to the spec it resolves. The id is the hash of the address, or of the
     * "lat,lng" text for reverse lookups. Specs with equal keys therefore share one entry and one
     * loader, and the later spec in the list replaces the earlier one here.
     */
    private SparseArray<MapLocationSpec> geocodedMapArray = new SparseArray<>();
    private final List<MapItemRowSmartView> rowViewList = new ArrayList<>();
    /**
     * A radius below this leaves zoomLevel unset, so a lone location without a bounding box falls
     * back to span padding in populateMap.
     */
    private static final double RADIUS_MINIMUM = 1.0;

    private static final String EXTRA_MAP_SPECS = "map_location_specs";
    private static final String EXTRA_GEOCODE_MAP_SPEC = "geocode_map_location_spec";
    private List<HoundMapViewOverseer.MapMarker> mapMarkers = null;
    /**
     * Framing for the single-location case. populateMap uses boundingBox first, then zoomLevel,
     * where -1 means unset.
     */
    private BoundingBox boundingBox;
    private float zoomLevel = -1;


    /**
     * The loader id is the key into geocodedMapArray set in onCreate, which is how a result finds
     * its spec again.
     */
    final LoaderManager.LoaderCallbacks<List<Address>> geocodeLoaderCallbacks
            = new LoaderManager.LoaderCallbacks<List<Address>>() {

        @Override
        public Loader<List<Address>> onCreateLoader(int id, Bundle args) {
            // Returns null when there are no args or the spec needs neither kind of lookup.
            if (args == null) {
                return null;
            }
            final MapLocationSpec mapSpec = HoundParcels.unwrap(
                    args.getParcelable(EXTRA_GEOCODE_MAP_SPEC));
            // Forward geocoding is checked first, so a spec that qualifies for both gets an
            // address lookup.
            if (DirectionUtil.shouldGeocode(mapSpec)) {
                return new AddressGeocoderLoader(getContext(), mapSpec.getAddress());
            } else if (DirectionUtil.shouldReverseGeocode(mapSpec)) {
                return new AddressGeocoderLoader(getContext(), mapSpec
                        .getLatitude(), mapSpec.getLongitude());
            }
            return null;

        }


        @Override
        public void onLoadFinished(Loader<List<Address>> loader, List<Address> addressList) {
            if (loader == null) {
                return;
            }
            // Results from loaders that onCreate did not register are ignored.
            MapLocationSpec spec = geocodedMapArray.get(loader.getId());
            if (spec == null) {
                return;
            }
            // indexOf matches by equals; -1 means the spec is not in the current list, and then
            // nothing is synced.
            int index = mapSpecList.indexOf(spec);
            Address address = null;
            // Only the first result is used; a null or empty list passes a null address to the
            // sync helpers.
            if (addressList != null && !addressList.isEmpty()) {
                address = addressList.get(0);
            }
            if (DirectionUtil.shouldGeocode(spec)) {
                if (index != -1 && DirectionUtil.syncGeocodedSpecSuccess(mapSpecList.get(index),
                        address)) {
                    // The view is refreshed only when the helper reports a successful sync.
                    updateView();
                }
            } else if (DirectionUtil.shouldReverseGeocode(spec)) {
                if (index != -1 && DirectionUtil.syncReverseGeocodedSpecSuccess(
                        mapSpecList.get(index), address)) {
                    updateView();
                }
            }
            // Saves the list, with any synced fields, back to the arguments so that a recreated
            // card reads the updated specs in onCreate.
            getArguments().putParcelableArrayList(EXTRA_MAP_SPECS,
                    HoundParcels.wrap(mapSpecList));
        }

        @Override
        public void onLoaderReset(Loader<List<Address>> loader) {
            // Nothing to release.
        }
    };


    /**
     * Parses the JSON into a ShowMap and stores a copy of its locations as parcels under
     * EXTRA_MAP_SPECS; a parse failure throws before the arguments are set.
     */
    public static MapCard newInstance(JsonNode jData) throws ParseException {
        MapCard mapCard = new MapCard();
        Bundle arguments = new Bundle();
        ShowMap showMap = HoundMapper.get().read(jData, ShowMap.class);
        arguments.putParcelableArrayList(EXTRA_MAP_SPECS,
                HoundParcels.wrap(new ArrayList<>(showMap.getLocations())));
        mapCard.setArguments(arguments);
        return mapCard;
    }

    @Override
    public String getSubContentType() {
        return MapVerticalFactory.MapCommandKind.SHOW_MAP.getJsonValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments on every create, which also picks up results saved by
        // onLoadFinished and onSaveInstanceState.
        mapSpecList = HoundParcels.unwrap(getArguments().getParcelableArrayList(EXTRA_MAP_SPECS));
        for (MapLocationSpec mapSpec : mapSpecList) {
            Bundle args = new Bundle();
            args.putParcelable(EXTRA_GEOCODE_MAP_SPEC, HoundParcels.wrap(mapSpec));
            if (DirectionUtil.shouldGeocode(mapSpec)) {
                final int hashCode = mapSpec.getAddress().hashCode();
                geocodedMapArray.put(hashCode, mapSpec);
                // initLoader reuses an existing loader with the same id on the activity's loader
                // manager, so a recreated card reattaches to the pending lookup instead of
                // starting a new one.
                getActivity().getSupportLoaderManager().initLoader(hashCode, args,
                        geocodeLoaderCallbacks);
            } else if (DirectionUtil.shouldReverseGeocode(mapSpec)) {

                // For example, latitude 37.5 and longitude -122.1 hash the text "37.5,-122.1". The
                // same string is rebuilt below for the loader id, so the id and the array key
                // match.
                final int hashCode = new StringBuilder()
                        .append(mapSpec.getLatitude())
                        .append(',')
                        .append(mapSpec.getLongitude())
                        .toString().hashCode();
                geocodedMapArray.put(hashCode, mapSpec);
                getActivity().getSupportLoaderManager().initLoader(
                        new StringBuilder()
                                .append(mapSpec.getLatitude())
                                .append(',')
                                .append(mapSpec.getLongitude())
                                .toString().hashCode(),
                        args, geocodeLoaderCallbacks);
            }
        }
    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        final ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.v_show_map, container, false);
        mapViewGroup = (ViewGroup) viewGroup.findViewById(R.id.map_container);

        ViewGroup mapItemContainer = (ViewGroup) viewGroup.findViewById(R.id.map_item_container);

        // One row view per location spec, labelled with its marker symbol
        rowViewList.clear();
        // Rows are added in list order, so row i belongs to spec i and shows symbol i; updateView
        // relies on this order.
        for (int i = 0; i < mapSpecList.size(); i++) {
            MapLocationSpec mapLocationSpec = mapSpecList.get(i);
            MapItemRowSmartView rowView = new MapItemRowSmartView(getActivity());
            rowView.initialize(this, mapLocationSpec, R.drawable.ic_destination_pin,
                    MapUtil.getSymbolForNumber(i));
            rowView.setOnStateChangeListener(rowStateListener);
            addMapItemRowToContainer(mapItemContainer, rowView);
            rowViewList.add(rowView);
        }

        // Fixed framing is computed only for exactly one location with a valid position. Otherwise
        // both fields keep their values and populateMap uses padding and offset.
        if (mapSpecList.size() == 1) {
            if (mapSpecList.get(0).hasValidLocation()) {
                MapLocationSpec spec = mapSpecList.get(0);
                boundingBox = spec.getBoundingBox();
                if (boundingBox == null) {
                    double radius = spec.getRadius();
                    // For example, a radius of 0.5 leaves zoomLevel at -1, while 2.0 sets it from
                    // the spec's zoom level for that radius.
                    if (radius >= RADIUS_MINIMUM) {
                        zoomLevel = (float) spec.getZoomLevelForRadius();
                    }
                }

            }
        }
        // Clearing both makes refreshMap take its first-time branch, which builds a new overseer
        // on the freshly inflated container and loads the pins. The click listener below depends
        // on that overseer.
        mapViewOverseer = null;
        mapMarkers = null;
        refreshMap();
        mapViewOverseer.setOnMapClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the map opens a full map page over the same spec list.
                final MapPage mapPage = MapPage.newInstance(mapSpecList);
                getVerticalCallbacks().beginPageTransaction().setPage(mapPage).commit();
            }
        });
        return viewGroup;
    }

    private void addMapItemRowToContainer(ViewGroup container, View v) {
        // Each row takes the full width and a fixed height from map_item_height.
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.map_item_height)));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwards the saved state to the overseer; the lifecycle methods below forward their
        // events the same way.
        mapViewOverseer.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewOverseer.onResume();
        // Refreshes the rows and reloads the map if the pin count changed.
        refresh();
    }

    @Override
    public void onForeground() {
        super.onForeground();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapViewOverseer.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapViewOverseer.onSaveInstanceState(outState);
        // Also stores the current specs, including synced ones, back into the arguments.
        getArguments().putParcelableArrayList(EXTRA_MAP_SPECS, HoundParcels.wrap(mapSpecList));
    }

    @Override
    public void onPause() {
        super.onPause();
        mapViewOverseer.onPause();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        mapViewOverseer.onDestroy();
    }

    /**
     * Runs after a successful geocode sync and returns early when detached or before any pins
     * exist. Emptying mapMarkers forces a reload when specs changed without the count check
     * catching it. For example, with two specs where one was just geocoded, one pin is cleared to
     * zero, the two new pins differ from zero, and the map is reloaded.
     */
    private void updateView() {
        if (getActivity() == null || mapMarkers == null) {
            return;
        }
        for (final MapItemRowSmartView mapRowView : rowViewList) {
            // The row's index equals its spec's index because both lists were built in the same
            // order.
            mapRowView.updateSpec(mapSpecList.get(rowViewList.indexOf(mapRowView)));
        }
        mapMarkers.clear();
        refresh();
    }

    private void refresh() {
        for (MapItemRowSmartView mapRowView : rowViewList) {
            mapRowView.refresh();
        }
        refreshMap();
    }

    /**
     * The pin list is rebuilt on each call, but the map is reloaded only on the first call or when
     * the pin count changes. A pin that moves while the count stays the same is not redrawn here.
     */
    protected void refreshMap() {
        if (mapMarkers == null) {
            mapMarkers = generateMapMarkers();
            populateMap(mapMarkers);
        } else {
            List<HoundMapViewOverseer.MapMarker> tempMapMarkers = generateMapMarkers();
            if (tempMapMarkers.size() != mapMarkers.size()) {
                mapMarkers = tempMapMarkers;
                populateMap(tempMapMarkers);
            }
        }
    }

    /**
     * Only specs with a valid location get a pin, but the symbol uses the spec index. With specs 0
     * and 2 valid, the pins show the symbols for 0 and 2, matching their rows.
     */
    private List<HoundMapViewOverseer.MapMarker> generateMapMarkers() {
        List<HoundMapViewOverseer.MapMarker> mapMarkers = new ArrayList<>();
        //Using an index instead of ListIterator in order to MapUtil.getSymbolForNumber
        for (int i = 0; i < mapSpecList.size(); i++) {
            MapLocationSpec mapLocationSpec = mapSpecList.get(i);
            if (mapLocationSpec.hasValidLocation()) {
                final Bitmap mapPinBitmap = VMapPinDrawable.getMapPinAsBitmap(getActivity(),
                        R.drawable.ic_destination_map_pin, MapUtil.getSymbolForNumber(i));
                HoundMapViewOverseer.MapMarker mapMarker = new HoundMapViewOverseer.MapMarker(
                        mapLocationSpec.getLatitude(), mapLocationSpec.getLongitude(), mapPinBitmap);
                mapMarkers.add(mapMarker);
            }
        }
        return mapMarkers;
    }

    private void populateMap(List<HoundMapViewOverseer.MapMarker> mapMarkers) {
        // Without a container nothing is built, and mapViewOverseer keeps its current value.
        if (mapViewGroup == null) {
            return;
        }
        if (mapViewOverseer == null) {
            HoundMapViewOverseer.Builder overseerBuilder = new HoundMapViewOverseer.Builder();
            overseerBuilder.setHostViewGroup(mapViewGroup);
            mapViewOverseer = overseerBuilder.build();
        }
        // All framing settings are reset first so that a previous mode does not carry over.
        mapViewOverseer.clearBoundingBox();
        mapViewOverseer.clearZoomLevel();
        mapViewOverseer.setSpanPadding(0);
        mapViewOverseer.setOffsetX(0);
        mapViewOverseer.setOffsetY(0);
        if (boundingBox != null) {
            // The bounding box is passed as its maximum corner first, then its minimum corner.
            LatLng upperRight = new LatLng(boundingBox.getMaxLatitude(),
                    boundingBox.getMaxLongitude());
            LatLng bottomLeft = new LatLng(boundingBox.getMinLatitude(),
                    boundingBox.getMinLongitude());
            mapViewOverseer.setBoundingBox(upperRight, bottomLeft);
        } else if (zoomLevel >= 0) {
            mapViewOverseer.setZoomLevel(zoomLevel);
        } else {
            // No fixed framing: padding around the pins plus a negative Y offset the size of
            // map_scroll_offset_y.
            mapViewOverseer.setSpanPadding(getResources()
                    .getDimensionPixelSize(R.dimen.map_span_padding));
            mapViewOverseer.setOffsetY(-getResources().
                    getDimensionPixelSize(R.dimen.map_scroll_offset_y));
        }
        mapViewOverseer.loadMarkers(mapMarkers);
    }


    @Override
    public String getContentType() {
        return "MapCommand";
    }

    private final MapItemRowSmartView.OnStateChangeListener rowStateListener
            = new MapItemRowSmartView.OnStateChangeListener() {
        @Override
        public void onStateChange(MapItemRowSmartView smartRowView,
                                  MapItemRowSmartView.State prevState,
                                  MapItemRowSmartView.State newState) {
            // Any row state change refreshes every row and the map.
            refresh();
        }
    };

    @Override
    public Location getLocation() {
        return getVerticalCallbacks().getComponentsConfig().getLocation();
    }

    @Override
    public boolean isLocationEnabled() {
        return getVerticalCallbacks().getComponentsConfig().isLocationEnabled();
    }


    /**
     * Holds the listener while the permission prompt is open, so onRequestPermissionsResult can
     * notify it.
     */
    private MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener;

    @Override
    public void requestToEnableLocation(
            MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultDrivingListener) {
        // Request permissions
        if (Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
            // When the permission is already granted, location is enabled and the listener is
            // notified at once without a prompt.
            getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
            onRequestPermissionsResultDrivingListener.onLocationEnabled();
        } else {
            // deferred RequestPermissionsResult to onRequestPermissionsResult
            this.onRequestPermissionsResultMapRowItemListener
                    = onRequestPermissionsResultDrivingListener;
            requestPermission(Permission.FINE_LOCATION);
        }
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> permissionsGranted,
                                              Set<Permission> permissionsDenied) {
        super.onRequestPermissionsResult(permissionsGranted, permissionsDenied);
        // The stored listener is called only when fine location is granted; a denial leaves it
        // unnotified.
        if (permissionsGranted.contains(Permission.FINE_LOCATION)) {
            if (onRequestPermissionsResultMapRowItemListener != null) {
                getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
                onRequestPermissionsResultMapRowItemListener.onLocationEnabled();
            }
        }
    }
}

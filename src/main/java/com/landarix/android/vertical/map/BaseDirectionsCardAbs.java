/*
 * Shows a directions page with a map and two rows, a start row "A" and a destination row "B", for
 * a subclass that supplies the layout and an action area. addExtras parses server JSON into the
 * fragment arguments, and onCreate reads them back into fields. onCreate also starts a geocoding
 * loader for each spec whose coordinates are flagged approximate. onCreateCardView builds the
 * rows, lets the subclass bind its views, then calls refresh(), which refreshes the rows, then the
 * map, then the subclass's update(). Loader results are written into the specs and the arguments
 * and refresh the matching row, and every row state change reruns refresh().
 */
package com.landarix.android.vertical.map;

import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.maps.model.LatLng;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.comp.vertical.ComponentsConfig;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.VMapPinDrawable;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.map.view.AddressGeocoderLoader;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.common.BoundingBox;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.map.ShowDirections;
import com.miderio.android.utils.loader.LoaderIdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * Base implementation of map directions card page.
 * <p/>
 */
public abstract class BaseDirectionsCardAbs extends ResponseVerticalPage implements MapItemRowSmartView.Callback {

    /**
     * Argument keys. onSaveInstanceState rewrites the first four, so a recreated page reads
     * current values in onCreate.
     */
    private static final String EXTRA_START_SPEC = "start_spec";
    private static final String EXTRA_DEST_SPEC = "end_spec";

    private static final String EXTRA_CURRENT_LOCATION = "current_location";
    private static final String EXTRA_LOCATION_ENABLED = "location_enabled";
    private static final String EXTRA_NAV_METHOD = "nav_method";

    /**
     * A spec with no bounding box needs at least this radius for refreshMap to derive a zoom
     * level. A smaller radius leaves zoomLevel at -1.
     */
    private static final double RADIUS_MINIMUM = 1.0d;

    /**
     * Read from the arguments in onCreate and written back in onSaveInstanceState.
     */
    private boolean isLocationEnabled;
    private Location currentLocation;

    /**
     * Shared by the rows, the map and the geocode loaders. Loader results change these objects in
     * place.
     */
    private MapLocationSpec startMapLocationSpec;
    private MapLocationSpec destMapLocationSpec;
    private NavigationMethod navMethod;

    /**
     * Views and map helper, cleared in onDestroyContentView and rebuilt with the next content
     * view.
     */
    private ViewGroup mapViewGroup;
    private HoundMapViewOverseer mapViewOverseer;

    private ViewGroup mapRowItemContainer; //root of the start to dest smart views

    private MapItemRowSmartView startRowView;
    private MapItemRowSmartView destRowView;

    /**
     * Allocated in onCreate. onCreateLoader and onLoadFinished compare against them to tell start
     * from destination.
     */
    private int start_spec_loader_id;
    private int dest_spec_loader_id;

    /**
     * Reuses any existing arguments bundle so other entries survive. A ParseException from reading
     * the node is thrown before any argument is written. A missing navigation method becomes
     * DRIVE.
     */
    protected static void addExtras(BaseDirectionsCardAbs card, ComponentsConfig componentsConfig, JsonNode node) throws ParseException {
        Bundle args = card.getArguments() != null ? card.getArguments() : new Bundle();

        ShowDirections showDirections = HoundMapper.get().read(node, ShowDirections.class);

        MapLocationSpec startMapLocationSpec = showDirections.getStartMapLocationSpec();
        MapLocationSpec endMapLocationSpec = showDirections.getDestinationMapLocationSpec();

        args.putParcelable(EXTRA_START_SPEC, HoundParcels.wrap(startMapLocationSpec));
        args.putParcelable(EXTRA_DEST_SPEC, HoundParcels.wrap(endMapLocationSpec));

        args.putParcelable(EXTRA_CURRENT_LOCATION, componentsConfig.getLocation());
        args.putBoolean(EXTRA_LOCATION_ENABLED, componentsConfig.isLocationEnabled());

        NavigationMethod navigationMethod = showDirections.getNavigationMethod();
        if (navigationMethod == null) {
            navigationMethod = NavigationMethod.DRIVE;
        }

        // Stored as the enum name so onCreate can restore it with valueOf.
        args.putString(EXTRA_NAV_METHOD, navigationMethod.name());
        card.setArguments(args);
    }

    public BaseDirectionsCardAbs() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments set by addExtras or by onSaveInstanceState.
        startMapLocationSpec = (MapLocationSpec) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_START_SPEC));
        destMapLocationSpec = (MapLocationSpec) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_DEST_SPEC));

        currentLocation = getArguments().getParcelable(EXTRA_CURRENT_LOCATION);
        isLocationEnabled = getArguments().getBoolean(EXTRA_LOCATION_ENABLED);
        navMethod = NavigationMethod.valueOf(getArguments().getString(EXTRA_NAV_METHOD));

        // Each creation takes two fresh ids, one per spec.
        start_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();
        dest_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();

        // restartLoader replaces any loader already under this id. No args bundle is passed
        // because onCreateLoader reads the spec fields directly.
        if (DirectionUtil.shouldGeocode(startMapLocationSpec) || DirectionUtil.shouldReverseGeocode(startMapLocationSpec)) {
            getActivity().getSupportLoaderManager().
                    restartLoader(start_spec_loader_id, null, geocodeLoaderCallbacks);

        }

        if (DirectionUtil.shouldGeocode(destMapLocationSpec) || DirectionUtil.shouldReverseGeocode(destMapLocationSpec)){
            getActivity().getSupportLoaderManager().
                    restartLoader(dest_spec_loader_id, null, geocodeLoaderCallbacks);
        }

    }

    @Override
    public View onCreateCardView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

        // The subclass layout must contain both map_container and map_item_container.
        ViewGroup view = (ViewGroup) inflater.inflate(getContentCardLayoutId(), container, false);

        mapViewGroup = (ViewGroup) view.findViewById(R.id.map_container);
        mapRowItemContainer = (ViewGroup) view.findViewById(R.id.map_item_container);

        // Rows come first because generateMapMarkers reads their specs during refresh().
        refreshStartRow();
        refreshDestRow();

        onCardInflate(view);
        // onCardInflate runs before refresh() because update() uses the subclass's views.
        // refresh() also builds mapViewOverseer through populateMap, so it is non-null for the
        // click listener set next.
        refresh();

        // Tapping the map opens a full MapPage with both specs.
        mapViewOverseer.setOnMapClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MapPage page = MapPage.newInstance(getStartMapLocationSpec(), getDestMapLocationSpec());
                getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
            }

        });

        return view;
    }


    /**
     * Does nothing until the container exists. The first call builds the row, and later calls push
     * the current spec into it. In auto mode a zero width with weight 1 gives both rows an equal
     * share of the width.
     */
    private void refreshStartRow() {

        if (mapRowItemContainer == null) {
            return;
        }

        if (startRowView == null) {

            startRowView = new MapItemRowSmartView(getActivity());
            startRowView.initialize(this, startMapLocationSpec, R.drawable.ic_start_pin, "A");
            startRowView.setOnStateChangeListener(rowStateListener);

            if (Config.get().isHoundAuto()) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f);
                startRowView.setLayoutParams(layoutParams);
            }

            // Inserted at index 0 so it comes before the destination row and any children the
            // layout already holds.
            mapRowItemContainer.addView(startRowView, 0);
        } else {
            startRowView.updateSpec(startMapLocationSpec);
        }
    }

    /**
     * Mirrors refreshStartRow for the destination, but appends the row at the end.
     */
    private void refreshDestRow() {

        if (mapRowItemContainer == null) {
            return;
        }

        if (destRowView == null) {

            destRowView = new MapItemRowSmartView(getActivity());
            destRowView.initialize(this, destMapLocationSpec, R.drawable.ic_destination_pin, "B");
            destRowView.setOnStateChangeListener(rowStateListener);

            if (Config.get().isHoundAuto()) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1f);
                destRowView.setLayoutParams(layoutParams);
            }


            mapRowItemContainer.addView(destRowView);
        } else {
            destRowView.updateSpec(destMapLocationSpec);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on mapViewOverseer having been built by refresh() in onCreateCardView.
        mapViewOverseer.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapViewOverseer.onResume();
        refresh();

        // Set in onPause when a row was sent to system settings. The flag is cleared first so this
        // fires once per pause. Rows now waiting in TAP_TO_REFRESH restart acquiring a location.
        if (listenForSystemLocationEnable) {
            listenForSystemLocationEnable = false;

            final List<MapItemRowSmartView> rowSmartViews = Arrays.asList(startRowView, destRowView);

            for (final MapItemRowSmartView smartRow : rowSmartViews) {
                MapItemRowSmartView.State currentState = smartRow.getState();
                if (currentState == MapItemRowSmartView.State.TAP_TO_REFRESH) {
                    //from tap to refresh move it to loading
                    smartRow.launchAcquiringState();
                }
            }
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Checked for null because this can run after onDestroyContentView cleared the helper.
        if (mapViewOverseer != null) {
            mapViewOverseer.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapViewOverseer != null) {
            mapViewOverseer.onSaveInstanceState(outState);
        }

        // Saves the specs, possibly updated by geocoding, so onCreate of a recreated page starts
        // from them. The navigation method is not rewritten since nothing here changes it.
        getArguments().putParcelable(EXTRA_START_SPEC, HoundParcels.wrap(startMapLocationSpec));
        getArguments().putParcelable(EXTRA_DEST_SPEC, HoundParcels.wrap(destMapLocationSpec));

        getArguments().putParcelable(EXTRA_CURRENT_LOCATION, currentLocation);
        getArguments().putBoolean(EXTRA_LOCATION_ENABLED, isLocationEnabled);
    }

    @Override
    public void onTransactionEnterFinish() {
        super.onTransactionEnterFinish();
    }

    /**
     * Set by onPause and consumed by onResume.
     */
    private boolean listenForSystemLocationEnable = false;

    @Override
    public void onPause() {
        super.onPause();
        mapViewOverseer.onPause();

        // If either row is in SYSTEM_SETTINGS when paused, onResume will restart acquisition.
        final List<MapItemRowSmartView> rowSmartViews = Arrays.asList(startRowView, destRowView);
        for (final MapItemRowSmartView smartRow : rowSmartViews) {
            MapItemRowSmartView.State currentState = smartRow.getState();
            if (currentState == MapItemRowSmartView.State.SYSTEM_SETTINGS) {
                //bring it back on resume, go to loading
                listenForSystemLocationEnable = true;
            }
        }
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        // The helper is destroyed before the references below are dropped.
        mapViewOverseer.onDestroy();
        // The next content view builds its own rows and map.
        mapViewOverseer = null;
        startRowView = null;
        destRowView = null;
        mapRowItemContainer = null;
        mapViewGroup = null;
    }

    /**
     * Rows refresh first so the markers read current specs, then the map, and update() runs last.
     */
    private void refresh() {

        if (startRowView != null) {
            startRowView.refresh();
        }

        if (destRowView != null) {
            destRowView.refresh();
        }

        refreshMap();
        update();
    }

    private BoundingBox boundingBox;
    private float zoomLevel = -1;

    /**
     * Resets the camera hints, then sets one when at most one end has a valid location. Example:
     * the start is valid and the destination is not, so zoomOn is the start. Its bounding box is
     * used if present. Otherwise a radius of 2.0 passes the 1.0 minimum and gives a zoom level,
     * while 0.5 leaves -1 and populateMap falls back to span padding. With both ends valid,
     * neither hint is set. With neither valid, the destination is chosen.
     */
    protected void refreshMap() {

        boundingBox = null;
        zoomLevel = -1F;

        if (!startMapLocationSpec.hasValidLocation() || !destMapLocationSpec.hasValidLocation()) {
            //only one maybe true
            MapLocationSpec zoomOn;
            zoomOn = startMapLocationSpec.hasValidLocation() ? startMapLocationSpec : destMapLocationSpec;
            boundingBox = zoomOn.getBoundingBox();

            if (boundingBox == null) {
                if (zoomOn.getRadius() >= RADIUS_MINIMUM) {
                    zoomLevel = (float) zoomOn.getZoomLevelForRadius();
                }
            }
        }

        // Markers are rebuilt each time but only pushed to the map when their count changes. For
        // example, the destination gaining coordinates changes the count from 1 to 2.
        if (mapMarkers != null && mapViewOverseer != null) {
            final List<HoundMapViewOverseer.MapMarker> markers = generateMapMarkers();
            if (markers.size() != mapMarkers.size()) {
                mapMarkers = markers;
                populateMap(markers);
            }
        } else {

            //no markers or no map yet, build both
            mapMarkers = generateMapMarkers();
            populateMap(mapMarkers);
        }
    }

    /**
     * Last markers pushed to the map, null before the first refreshMap. A rebuilt view takes the
     * else branch because mapViewOverseer is null then.
     */
    private List<HoundMapViewOverseer.MapMarker> mapMarkers = null;

    /**
     * Reads the specs from the row views, so both rows must exist. Adds a marker only for each end
     * with a valid location, start first with its "A" pin.
     */
    private List<HoundMapViewOverseer.MapMarker> generateMapMarkers() {

        final List<HoundMapViewOverseer.MapMarker> mapMarkers = new ArrayList<HoundMapViewOverseer.MapMarker>();

        final MapLocationSpec startLocationSpec = startRowView.getMapLocationSpec();

        if (startLocationSpec.hasValidLocation()) {
            Bitmap startPinBitmap = VMapPinDrawable.getMapPinAsBitmap(getActivity(), R.drawable.ic_start_map_pin, "A");
            mapMarkers.add(new HoundMapViewOverseer.MapMarker(startLocationSpec.getLatitude(), startLocationSpec.getLongitude(), startPinBitmap));
        }

        final MapLocationSpec destLocationSpec = destRowView.getMapLocationSpec();

        if (destLocationSpec.hasValidLocation()) {
            Bitmap destinationPinBitmap = VMapPinDrawable.getMapPinAsBitmap(getActivity(), R.drawable.ic_destination_map_pin, "B");
            mapMarkers.add(new HoundMapViewOverseer.MapMarker(destLocationSpec.getLatitude(), destLocationSpec.getLongitude(), destinationPinBitmap));
        }

        return mapMarkers;
    }

    /**
     * Builds the helper on first use, hosted in the map container. It resets every camera setting
     * so earlier hints do not carry over. Then it applies one of three in priority order: the
     * bounding box, a non-negative zoom level, or span padding with an upward Y offset.
     */
    private void populateMap(List<HoundMapViewOverseer.MapMarker> markers) {

        if (mapViewOverseer == null) {
            HoundMapViewOverseer.Builder builder = new HoundMapViewOverseer.Builder();
            builder.setHostViewGroup(getMapViewGroup());
            mapViewOverseer = builder.build();
        }

        mapViewOverseer.clearBoundingBox();
        mapViewOverseer.clearZoomLevel();
        mapViewOverseer.setSpanPadding(0);
        mapViewOverseer.setOffsetX(0);
        mapViewOverseer.setOffsetY(0);

        if (boundingBox != null) {
            // The first point takes the maximum latitude and longitude and the second the minimum,
            // passed in that order.
            final LatLng loLatLng = new LatLng(boundingBox.getMaxLatitude(), boundingBox.getMaxLongitude());
            final LatLng upLatLng = new LatLng(boundingBox.getMinLatitude(), boundingBox.getMinLongitude());
            mapViewOverseer.setBoundingBox(loLatLng, upLatLng);
        } else {
            if (zoomLevel >= 0) {
                mapViewOverseer.setZoomLevel(zoomLevel);
            } else {
                mapViewOverseer.setSpanPadding(getResources().getDimensionPixelSize(R.dimen.map_span_padding));
                int adjustOsPxY = getResources().getDimensionPixelSize(R.dimen.map_scroll_offset_y);
                // The offset dimension is negated before it is applied.
                mapViewOverseer.setOffsetY(-adjustOsPxY);
            }
        }

        mapViewOverseer.loadMarkers(markers);
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract int getContentCardLayoutId();

    /**
     * Called once per content view, before the first update().
     */
    protected abstract void onCardInflate(View view);

    /**
     * update called after refresh map
     */
    protected abstract void update();

    protected MapLocationSpec getStartMapLocationSpec() {
        return startMapLocationSpec;
    }

    protected MapLocationSpec getDestMapLocationSpec() {
        return destMapLocationSpec;
    }

    protected NavigationMethod getNavigationMethod() {
        return navMethod;
    }

    private ViewGroup getMapViewGroup() {
        return mapViewGroup;
    }

    /**
     * onCreateLoader picks forward geocoding from the address or reverse geocoding from
     * coordinates, using the same checks as onCreate. It returns null for an unknown id or when
     * neither check holds.
     */
    final LoaderManager.LoaderCallbacks<List<Address>> geocodeLoaderCallbacks =
            new LoaderManager.LoaderCallbacks<List<Address>>() {

                @Override
                public Loader<List<Address>> onCreateLoader(int i, Bundle bundle) {

                    if (i == start_spec_loader_id) {
                        if(DirectionUtil.shouldGeocode(startMapLocationSpec)){
                            return new AddressGeocoderLoader(getContext(), startMapLocationSpec.getAddress());
                        }else if(DirectionUtil.shouldReverseGeocode(startMapLocationSpec)){
                            return new AddressGeocoderLoader(getContext(), startMapLocationSpec.getLatitude(),
                                    startMapLocationSpec.getLongitude());
                        }
                    } else if (i == dest_spec_loader_id) {
                        if(DirectionUtil.shouldGeocode(destMapLocationSpec)){
                            return new AddressGeocoderLoader(getContext(), destMapLocationSpec.getAddress());
                        }else if(DirectionUtil.shouldReverseGeocode(destMapLocationSpec)){
                            return new AddressGeocoderLoader(getContext(), destMapLocationSpec.getLatitude(),
                                    destMapLocationSpec.getLongitude());
                        }
                    }

                    return null;
                }

                @Override
                public void onLoadFinished(Loader<List<Address>> loader, List<Address> addresses) {

                    // No loader means no id to match, so nothing is done.
                    if(loader == null){
                        return;
                    }

                    Address mapLocationAddress = null;

                    // Only the first address is used. A null or empty list leaves this null, the
                    // sync returns false, and nothing changes.
                    if(addresses != null && !addresses.isEmpty() ){
                        mapLocationAddress = addresses.get(0);
                    }

                    if(loader.getId() == start_spec_loader_id){

                        boolean addressSpecSet = false;

                        // The mode is re-checked from the current spec. Forward geocoding copies
                        // coordinates into the spec, and reverse only reports whether an address
                        // came back.
                        if(DirectionUtil.shouldGeocode(startMapLocationSpec)){
                            addressSpecSet = DirectionUtil.syncGeocodedSpecSuccess(startMapLocationSpec, mapLocationAddress);
                        }else if(DirectionUtil.shouldReverseGeocode(startMapLocationSpec)){
                            addressSpecSet = DirectionUtil.syncReverseGeocodedSpecSuccess(startMapLocationSpec, mapLocationAddress);

                        }

                        if(addressSpecSet){
                            // Stores the updated spec so a recreated page starts from it.
                            // refreshStartRow then returns early if no view exists.
                            getArguments().putParcelable(EXTRA_START_SPEC, HoundParcels.wrap(startMapLocationSpec));
                            refreshStartRow();
                        }

                    }else if (loader.getId() == dest_spec_loader_id){

                        boolean addressSpecSet = false;

                        if(DirectionUtil.shouldGeocode(destMapLocationSpec)){
                            addressSpecSet = DirectionUtil.syncGeocodedSpecSuccess(destMapLocationSpec, mapLocationAddress);
                        }else if(DirectionUtil.shouldReverseGeocode(destMapLocationSpec)){
                            addressSpecSet = DirectionUtil.syncReverseGeocodedSpecSuccess(destMapLocationSpec, mapLocationAddress);

                        }

                        if(addressSpecSet){
                            // Same as the start branch, for the destination spec and row.
                            getArguments().putParcelable(EXTRA_DEST_SPEC, HoundParcels.wrap(destMapLocationSpec));
                            refreshDestRow();
                        }

                    }

                }

                @Override
                public void onLoaderReset(Loader<List<Address>> loader) {

                }
            };

    /**
     * Reads the live components config, not the snapshot kept in the arguments.
     */
    @Override
    public Location getLocation() {
        return getVerticalCallbacks().getComponentsConfig().getLocation();
    }

    @Override
    public boolean isLocationEnabled() {
        return getVerticalCallbacks().getComponentsConfig().isLocationEnabled();
    }

    /**
     * Held while a location permission request is pending, so the result can be passed back to the
     * row.
     */
    private MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener;

    /**
     * If the permission is already granted, location is enabled in the config and the row is told
     * at once. Otherwise the listener is stored and the answer arrives in
     * onRequestPermissionsResult.
     */
    @Override
    public void requestToEnableLocation(MapItemRowSmartView.Callback.RequestEnableLocationListener onRequestPermissionsResultMapRowItemListener) {

        if (Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
            getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
            onRequestPermissionsResultMapRowItemListener.onLocationEnabled();
        } else {
            //must wait for the perms callback based on user input
            this.onRequestPermissionsResultMapRowItemListener = onRequestPermissionsResultMapRowItemListener;
            requestPermission(Permission.FINE_LOCATION);
        }
    }

    @Override
    protected void onRequestPermissionsResult(Set<Permission> grantedPermissions, Set<Permission> deniedPermissions) {
        super.onRequestPermissionsResult(grantedPermissions, deniedPermissions);

        // Only a grant acts. A denial leaves the row without a callback.
        if (grantedPermissions.contains(Permission.FINE_LOCATION)) {
            if (onRequestPermissionsResultMapRowItemListener != null) {
                getVerticalCallbacks().getComponentsConfig().setLocationEnabled(true);
                onRequestPermissionsResultMapRowItemListener.onLocationEnabled();
            }
        }

    }

    /**
     * Every row state change reruns refresh(), so the map markers and the subclass's update()
     * follow the row.
     */
    private final MapItemRowSmartView.OnStateChangeListener rowStateListener = new MapItemRowSmartView.OnStateChangeListener() {

        @Override
        public void onStateChange(MapItemRowSmartView view, MapItemRowSmartView.State oldState,
                                  MapItemRowSmartView.State newState) {
            refresh();
        }
    };
}

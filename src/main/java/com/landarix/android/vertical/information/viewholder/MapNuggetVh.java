/*
 * Binds a map result card: a start row (A) and a destination row (B), a map with pins, and a
 * directions button. bind stores both location specs, creates or updates the row views and builds
 * a fresh map overseer. refresh then redraws the rows, markers, camera framing and the button's
 * enabled state. When a spec still needs forward or reverse geocoding, a loader is restarted for
 * it. Its result is synced back into that same spec object, the listener is told, and the matching
 * row is updated. A state change on either row runs refresh again.
 */
package com.landarix.android.vertical.information.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.vertical.common.map.HoundMapViewOverseer;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.map.VMapPinDrawable;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.map.DirectionUtil;
import com.landarix.android.vertical.map.view.AddressGeocoderLoader;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.model.common.BoundingBox;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.nugget.map.MapNugget;
import com.miderio.android.utils.loader.LoaderIdManager;

import java.util.ArrayList;
import java.util.List;

public class MapNuggetVh extends ContentRvAdapter.ViewHolder {

    /**
     * Radii below this are not used to derive a zoom level, so without a bounding box the map uses
     * the padding-and-offset framing instead.
     */
    private static final double RADIUS_MINIMUM = 1;

    private Context context;
    private NavigationMethod navMethod;
    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;

    private ViewGroup mapViewGroup;
    private ViewGroup mapRowItemContainer;

    private MapItemRowSmartView startRowView;
    private MapItemRowSmartView destRowView;

    private View directionButton;
    private HoundMapViewOverseer mapViewOverseer;
    private MapItemRowSmartView.Callback mapItemCallback;

    /**
     * Markers last loaded into the overseer; null means nothing has been loaded yet, which makes
     * the next refreshMap populate unconditionally.
     */
    private List<HoundMapViewOverseer.MapMarker> mapMarkers = null;
    /**
     * Camera hint recomputed by each refreshMap; when set, it takes precedence over zoomLevel in
     * populateMap.
     */
    private BoundingBox boundingBox;

    /**
     * Loader ids handed out on each bind; geocodeLoaderCallbacks compares a loader's id against
     * these two fields to decide which spec it serves.
     */
    private int start_spec_loader_id;
    private int dest_spec_loader_id;

    private UpdateListener updateListener;

    /**
     * Zoom hint from a spec's radius; -1 means no hint, and populateMap uses it only when it is
     * zero or more and no bounding box is set.
     */
    private float zoomLevel = -1;

    /**
     * Looks up the map host, row container and directions button once; if the row container is
     * absent, the row views are never created.
     */
    public MapNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        this.context = itemView.getContext();
        this.mapViewGroup = (ViewGroup) itemView.findViewById(R.id.map_container);
        this.mapRowItemContainer = (ViewGroup) itemView.findViewById(R.id.map_item_container);
        this.directionButton = itemView.findViewById(R.id.btn_action);
    }

    /**
     * Both specs must be non-null, because refreshMap, update and the click listener call
     * hasValidLocation on them without checks.
     */
    public void bind(
            final MapNugget mapNugget,
            final Bundle savedInstanceState,
            final LoaderManager loaderManager,
            final NavigationMethod navigationMethod,
            final MapLocationSpec mapLocationSA,
            final MapLocationSpec mapLocationSB,
            final MapItemRowSmartView.Callback mapItemCallback,
            UpdateListener mapListener) {

        this.navMethod = navigationMethod;
        this.startSpec = mapLocationSA;
        this.destSpec = mapLocationSB;
        this.mapItemCallback = mapItemCallback;
        this.updateListener = mapListener;

        // Rows must exist before refresh, since generateMapMarkers reads each row's spec to place
        // pins.
        initStartRow();
        initDestRow();
        // A new overseer is built on every bind and resumed straight away, so onMapInit reaches
        // the listener before the first markers load.
        initMapViewOverseer(savedInstanceState);
        mapViewOverseer.onResume();
        refresh();

        directionButton.setOnClickListener(rowClickListener);
        mapViewOverseer.setOnMapClickListener(this);

        // Each id is assigned before restartLoader, which may call onCreateLoader right away, and
        // onCreateLoader matches against these fields.
        start_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();
        // restartLoader discards any loader already under this id and starts a new one, so each
        // bind reruns a pending lookup.
        if (DirectionUtil.shouldGeocode(startSpec) || DirectionUtil.shouldReverseGeocode(startSpec)) {
            loaderManager.restartLoader(start_spec_loader_id, null, geocodeLoaderCallbacks);
        }

        dest_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();
        if (DirectionUtil.shouldGeocode(destSpec) || DirectionUtil.shouldReverseGeocode(destSpec)) {
            loaderManager.restartLoader(dest_spec_loader_id, null, geocodeLoaderCallbacks);
        }
    }

    /**
     * Creates the start row on first use and inserts it at index 0 so it sits before the
     * destination row; later calls only push the current startSpec into the existing row, which is
     * how onLoadFinished shows geocode results.
     */
    private void initStartRow() {
        if (mapRowItemContainer != null) {
            if (startRowView == null) {
                startRowView = new MapItemRowSmartView(context);
                startRowView.initialize(mapItemCallback, startSpec, R.drawable.ic_start_pin, "A");
                startRowView.setOnStateChangeListener(rowStateListener);
                if (Config.get().isHoundAuto()) {
                    // In the auto layout the two rows split the container width equally: width 0
                    // and weight 1 each.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    startRowView.setLayoutParams(lp);
                }
                mapRowItemContainer.addView(startRowView, 0);
            } else {
                startRowView.updateSpec(startSpec);
            }
        }
    }

    /**
     * Same as initStartRow but for the destination, appended at the end of the container.
     */
    private void initDestRow() {
        if (mapRowItemContainer != null) {
            if (destRowView == null) {
                destRowView = new MapItemRowSmartView(context);
                destRowView.initialize(mapItemCallback, destSpec, R.drawable.ic_destination_pin, "B");
                destRowView.setOnStateChangeListener(rowStateListener);
                if (Config.get().isHoundAuto()) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    destRowView.setLayoutParams(lp);
                }
                mapRowItemContainer.addView(destRowView);
            } else {
                destRowView.updateSpec(destSpec);
            }
        }
    }

    /**
     * Resetting mapMarkers makes the next refreshMap load markers into this new overseer instead
     * of comparing against markers held by the old one.
     */
    private void initMapViewOverseer(Bundle savedInstanceState) {
        HoundMapViewOverseer.Builder mapBuilder = new HoundMapViewOverseer.Builder();
        mapBuilder.setHostViewGroup(mapViewGroup);
        mapViewOverseer = mapBuilder.build();
        mapMarkers = null;
        mapViewOverseer.onCreate(savedInstanceState);

        if (updateListener != null) {
            updateListener.onMapInit(mapViewOverseer);
        }
    }

    /**
     * Rows refresh first so their specs are current, then markers and camera, then the directions
     * button.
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

    private void refreshMap() {
        boundingBox = null;
        zoomLevel = -1;

        // Camera hints apply only when at most one spec is valid; with both valid, populateMap
        // takes its padding-and-offset branch.
        if (!startSpec.hasValidLocation() || !destSpec.hasValidLocation()) {
            MapLocationSpec loc;
            // Start is preferred when valid; otherwise dest is used even if it is also invalid, so
            // its own bounding box or radius still frames the map.
            if (startSpec.hasValidLocation()) {
                loc = startSpec;
            } else {
                loc = destSpec;
            }
            boundingBox = loc.getBoundingBox();
            // Example: only dest valid, no bounding box, radius 5 gives zoomLevel from dest's
            // getZoomLevelForRadius; a radius of 0.5 leaves -1.
            if (boundingBox == null && loc.getRadius() >= RADIUS_MINIMUM) {
                zoomLevel = (float) loc.getZoomLevelForRadius();
            }
        }

        // The first draw, or the first after a new overseer, always loads markers.
        if (mapMarkers == null || mapViewOverseer == null) {
            mapMarkers = generateMapMarkers();
            populateMap(mapMarkers);
            return;
        }
        List<HoundMapViewOverseer.MapMarker> newMarkers = generateMapMarkers();
        // Later calls reload only when the pin count changes, e.g. from 1 to 2 once a geocode
        // makes the second spec valid; a pin that moves while the count stays the same is not
        // reloaded.
        if (newMarkers.size() != mapMarkers.size()) {
            mapMarkers = newMarkers;
            populateMap(mapMarkers);
        }
    }

    /**
     * Builds at most two pins, A then B, each only for a row spec with a valid location; it reads
     * the specs held by the rows, not the fields.
     */
    private List<HoundMapViewOverseer.MapMarker> generateMapMarkers() {
        List<HoundMapViewOverseer.MapMarker> mapMarkers = new ArrayList<>();

        MapLocationSpec start = startRowView.getMapLocationSpec();
        if (start.hasValidLocation()) {
            Bitmap mapStartPin = VMapPinDrawable.getMapPinAsBitmap(context, R.drawable.ic_start_map_pin, "A");
            HoundMapViewOverseer.MapMarker startMarker = new HoundMapViewOverseer.MapMarker(start.getLatitude(),
                    start.getLongitude(), mapStartPin);
            mapMarkers.add(startMarker);
        }

        MapLocationSpec end = destRowView.getMapLocationSpec();
        if (end.hasValidLocation()) {
            Bitmap mapDestPin = VMapPinDrawable.getMapPinAsBitmap(context, R.drawable.ic_destination_map_pin, "B");
            HoundMapViewOverseer.MapMarker destMarker = new HoundMapViewOverseer.MapMarker(end.getLatitude(),
                    end.getLongitude(), mapDestPin);
            mapMarkers.add(destMarker);
        }
        return mapMarkers;
    }

    /**
     * Applies exactly one framing: the bounding box, else the fixed zoom, else span padding with a
     * negated y offset from resources; markers load after the camera is set.
     */
    private void populateMap(List<HoundMapViewOverseer.MapMarker> mapMarkers) {
        if (mapViewOverseer != null) {
            mapViewOverseer.clearBoundingBox(); // Be sure to reset map editor before action.
            mapViewOverseer.clearZoomLevel();
            mapViewOverseer.setSpanPadding(0);
            mapViewOverseer.setOffsetX(0);
            mapViewOverseer.setOffsetY(0);

            if (boundingBox != null) {
                // The box's maximums form the northeast corner and its minimums the southwest.
                LatLng northeast = new LatLng(boundingBox.getMaxLatitude(), boundingBox.getMaxLongitude());
                LatLng southwest = new LatLng(boundingBox.getMinLatitude(), boundingBox.getMinLongitude());
                mapViewOverseer.setBoundingBox(northeast, southwest);
            } else if (zoomLevel >= 0) {
                mapViewOverseer.setZoomLevel(zoomLevel);
            } else {
                mapViewOverseer.setSpanPadding(context.getResources().getDimensionPixelSize(R.dimen.map_span_padding));
                mapViewOverseer.setOffsetY(-context.getResources().getDimensionPixelSize(R.dimen.map_scroll_offset_y));
            }
            mapViewOverseer.loadMarkers(mapMarkers);
        }
    }

    private void update() {
        // The button stays disabled unless both locations are valid, the same condition
        // rowClickListener checks.
        directionButton.setEnabled(startSpec.hasValidLocation() && destSpec.hasValidLocation());
    }

    /* OnStateChange Listener */
    private final MapItemRowSmartView.OnStateChangeListener rowStateListener = new MapItemRowSmartView.OnStateChangeListener() {
        // Any state change on either row, whatever the old and new states, triggers a full
        // refresh.
        @Override
        public void onStateChange(MapItemRowSmartView rowView, MapItemRowSmartView.State oldState, MapItemRowSmartView.State newState) {
            refresh();
        }
    };

    /* OnClickListeners */
    private final View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // update keeps the button disabled unless this condition holds; the intent is built
            // from the stored specs and navMethod and launched through MapUtil.
            if (startSpec.hasValidLocation() && destSpec.hasValidLocation()) {
                MapUtil.safeLaunchMapIntent(context, MapUtil.createMapDirectionsIntent(startSpec, destSpec, navMethod));
            } else {
                throw new IllegalStateException("This shouldn't be possible!");
            }
        }
    };

    /* Geocode and Loader */
    private final LoaderManager.LoaderCallbacks<List<Address>> geocodeLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<Address>>() {
        @Override
        public Loader<List<Address>> onCreateLoader(int id, Bundle args) {
            // Uses the loader id to pick the spec, then geocode before reverse geocode. Returns
            // null when that spec has nothing pending.
            if (id == start_spec_loader_id && DirectionUtil.shouldGeocode(startSpec)) {
                return new AddressGeocoderLoader(context, startSpec.getAddress());
            } else if (id == start_spec_loader_id && DirectionUtil.shouldReverseGeocode(startSpec)) {
                return new AddressGeocoderLoader(context, startSpec.getLatitude(), startSpec.getLongitude());
            } else if (id == dest_spec_loader_id && DirectionUtil.shouldGeocode(destSpec)) {
                return new AddressGeocoderLoader(context, destSpec.getAddress());
            } else if (id == dest_spec_loader_id && DirectionUtil.shouldReverseGeocode(destSpec)) {
                return new AddressGeocoderLoader(context, destSpec.getLatitude(), destSpec.getLongitude());
            }
            return null;
        }

        @Override
        public void onLoadFinished(Loader<List<Address>> loader, List<Address> data) {
            if (loader != null) {
                // Only the first address is used; null or empty data passes null to the sync
                // helpers, whose return value decides whether anything changes.
                Address geoAddress = null;
                if (data != null && !data.isEmpty()) {
                    geoAddress = data.get(0);
                }
                boolean updated = false;
                if (loader.getId() == start_spec_loader_id) {
                    // Geocode is checked before reverse geocode, the same precedence as
                    // onCreateLoader.
                    if (DirectionUtil.shouldGeocode(startSpec)) {
                        updated = DirectionUtil.syncGeocodedSpecSuccess(startSpec, geoAddress);
                    } else if (DirectionUtil.shouldReverseGeocode(startSpec)) {
                        updated = DirectionUtil.syncReverseGeocodedSpecSuccess(startSpec, geoAddress);
                    }
                    // Only a successful sync notifies the listener and pushes the changed spec
                    // into the row through initStartRow.
                    if (updated) {
                        if (updateListener != null) {
                            updateListener.onStartSpecUpdated(startSpec);
                        }
                        initStartRow();
                    }
                } else if (loader.getId() == dest_spec_loader_id) {
                    if (DirectionUtil.shouldGeocode(destSpec)) {
                        updated = DirectionUtil.syncGeocodedSpecSuccess(destSpec, geoAddress);
                    } else if (DirectionUtil.shouldReverseGeocode(destSpec)) {
                        updated = DirectionUtil.syncReverseGeocodedSpecSuccess(destSpec, geoAddress);
                    }
                    // Same handling as the start branch, for the destination spec and row.
                    if (updated) {
                        if (updateListener != null) {
                            updateListener.onDestSpecUpdated(destSpec);
                        }
                        initDestRow();
                    }
                }
            }
        }

        // No loader data is held here; results were already synced into the specs in
        // onLoadFinished.
        @Override
        public void onLoaderReset(Loader<List<Address>> loader) {

        }
    };

    /**
     * Host hooks: onMapInit fires each time bind builds a new overseer, before it is resumed; the
     * spec callbacks fire after a geocode result has changed that spec object.
     */
    public interface UpdateListener {
        void onMapInit(HoundMapViewOverseer mapEditor);

        void onStartSpecUpdated(MapLocationSpec spec);

        void onDestSpecUpdated(MapLocationSpec spec);
    }
}

/*
 * Binds a list row that shows a map with either one location or a start (A) and destination (B)
 * pair, plus a directions button. Each public bind overload stores its specs and hides the row
 * when there is nothing to show, then hands off to the private bind. That method creates or
 * updates the row views, builds a fresh map overseer, refreshes markers and the button, and starts
 * a geocode or reverse-geocode loader for each spec that needs one. Loader results are written
 * back into startSpec or destSpec, reported through UpdateListener and pushed into the matching
 * row view. A row state change calls refresh, which redraws the rows, reloads markers only when
 * their count changes, and updates the button.
 */
package com.landarix.android.vertical.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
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
import com.landarix.android.vertical.map.view.AddressGeocoderLoader;
import com.landarix.android.vertical.map.view.MapItemRowSmartView;
import com.landarix.core.model.common.BoundingBox;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.miderio.android.utils.loader.LoaderIdManager;

import java.util.ArrayList;
import java.util.List;

public class MapNavViewHolder extends ContentRvAdapter.ViewHolder {

    /**
     * Radius at or above which refreshMap derives a zoom level from the spec's radius, used only
     * when the spec has no bounding box.
     */
    private static final double RADIUS_MINIMUM = 1.0;

    /**
     * Callbacks fired after a loader fills in the start or destination spec, and each time bind
     * builds a new map overseer.
     */
    public interface UpdateListener {
        void onStartSpecUpdated(MapLocationSpec newStartSpec);

        void onDestSpecUpdated(MapLocationSpec newDestSpec);

        void onMapInit(HoundMapViewOverseer mapViewOverseer);
    }

    private Context context;
    private NavigationMethod navMethod;

    private BoundingBox boundingBox;
    /**
     * -1 means no zoom level; populateMap applies only values of 0 or more.
     */
    private float zoomLevel;
    /**
     * Markers last sent to the map. Null makes refreshMap rebuild and load them, and it is reset
     * to null whenever a new overseer is built.
     */
    private List<HoundMapViewOverseer.MapMarker> mapMarkers = null;

    private MapLocationSpec startSpec;
    private MapLocationSpec destSpec;
    /**
     * Single-location spec, set only by the first bind overload; each overload nulls the fields
     * that belong to the other mode.
     */
    private MapLocationSpec mapSpec;
    private MapItemRowSmartView.Callback mapItemCallback;

    private ViewGroup mapViewGroup;
    private ViewGroup mapRowItemContainer;
    private View directionButton;

    private HoundMapViewOverseer mapViewOverseer;
    private MapItemRowSmartView startRowView;
    private MapItemRowSmartView destRowView;

    private UpdateListener updateListener;

    /**
     * Taken fresh on each bind; onCreateLoader and onLoadFinished compare loader IDs against them
     * to tell which spec a loader serves.
     */
    private int start_spec_loader_id;
    private int dest_spec_loader_id;

    public MapNavViewHolder(View itemView, RvContentFurnishings furnishings) {
        super(itemView, furnishings);
        zoomLevel = -1;

        this.context = itemView.getContext();
        mapViewGroup = (ViewGroup) itemView.findViewById(R.id.map_container);
        mapRowItemContainer = (ViewGroup) itemView.findViewById(R.id.map_item_container);
        directionButton = itemView.findViewById(R.id.btn_action);
    }

    /**
     * Single-location mode: start and destination are cleared, so only mapSpec yields a marker and
     * update hides the directions button. A null mapSpec hides the whole row and skips map setup.
     */
    public void bind(Bundle savedInstanceState, LoaderManager loaderManager, NavigationMethod navMethod, MapLocationSpec mapSpec, MapItemRowSmartView.Callback mapItemCallback, UpdateListener updateListener) {
        this.navMethod = navMethod;
        this.mapSpec = mapSpec;
        this.startSpec = null;
        this.destSpec = null;
        this.mapItemCallback = mapItemCallback;
        this.updateListener = updateListener;

        if (this.mapSpec == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        bind(savedInstanceState, loaderManager);
    }

    /**
     * Directions mode: mapSpec is cleared. The row is hidden only when both specs are null; with
     * one spec the map still gets that marker, but update hides the directions button.
     */
    public void bind(Bundle savedInstanceState, LoaderManager loaderManager, NavigationMethod navMethod, MapLocationSpec startSpec, MapLocationSpec destSpec, MapItemRowSmartView.Callback mapItemCallback, UpdateListener updateListener) {
        this.navMethod = navMethod;
        this.startSpec = startSpec;
        this.destSpec = destSpec;
        this.mapSpec = null;
        this.mapItemCallback = mapItemCallback;
        this.updateListener = updateListener;

        if (this.startSpec == null && this.destSpec == null) {
            itemView.setVisibility(View.GONE);
            return;
        }

        bind(savedInstanceState, loaderManager);
    }

    /**
     * Shared body of both bind overloads; it expects the spec, callback and listener fields to be
     * set already.
     */
    private void bind(Bundle savedInstanceState, LoaderManager loaderManager) {
        itemView.setVisibility(View.VISIBLE);
        // Row views live on across rebinding of a recycled holder, and the init methods return
        // early on a null spec, so a row whose spec is now null must be removed here or it would
        // keep showing its old data.
        if (startSpec == null && startRowView != null) {
            mapRowItemContainer.removeView(startRowView);
            startRowView = null;
        }
        if (destSpec == null && destRowView != null) {
            mapRowItemContainer.removeView(destRowView);
            destRowView = null;
        }
        initStartRow();
        initDestRow();

        // A new overseer is built on every bind, which also clears mapMarkers so refresh loads
        // markers into the new map.
        initMapViewOverseer(savedInstanceState);
        mapViewOverseer.onResume();
        // Must run after the overseer exists, because populateMap returns without drawing when
        // there is no overseer.
        refresh();

        directionButton.setOnClickListener(rowClickListener);

        mapViewOverseer.setOnMapClickListener(this);

        // A new ID is taken even when no loader starts, so a late result carrying an older ID
        // matches neither spec in onLoadFinished.
        start_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();
        // Forward geocoding turns the spec's address into coordinates and reverse geocoding turns
        // coordinates into an address; onCreateLoader decides again which of the two this loader
        // runs.
        if (DirectionUtil.shouldGeocode(startSpec) || DirectionUtil.shouldReverseGeocode(startSpec)) {
            loaderManager.restartLoader(start_spec_loader_id, null, geocodeLoaderCallbacks);
        }

        dest_spec_loader_id = LoaderIdManager.getInstance().getLoaderIdForTask();
        if (DirectionUtil.shouldGeocode(destSpec) || DirectionUtil.shouldReverseGeocode(destSpec)) {
            loaderManager.restartLoader(dest_spec_loader_id, null, geocodeLoaderCallbacks);
        }
    }

    /**
     * Creates the A row on first use and inserts it at index 0 so it sits before the B row; later
     * calls push the current startSpec into the existing row. Does nothing when the container is
     * missing or startSpec is null.
     */
    private void initStartRow() {
        if (mapRowItemContainer == null || startSpec == null) return;

        if (startRowView == null) {
            startRowView = new MapItemRowSmartView(context);
            startRowView.initialize(mapItemCallback, startSpec, R.drawable.ic_start_pin, "A");
            startRowView.setOnStateChangeListener(rowStateListener);

            // When this config flag is set the row gets zero width and weight 1, so rows placed
            // side by side in a LinearLayout split its width equally.
            if (Config.get().isHoundAuto()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                startRowView.setLayoutParams(params);
            }

            mapRowItemContainer.addView(startRowView, 0);
        } else {
            startRowView.updateSpec(startSpec);
        }
    }

    /**
     * Same as initStartRow, except that the B row is appended at the end of the container.
     */
    private void initDestRow() {
        if (mapRowItemContainer == null || destSpec == null) return;

        if (destRowView == null) {
            destRowView = new MapItemRowSmartView(context);
            destRowView.initialize(mapItemCallback, destSpec, R.drawable.ic_destination_pin, "B");
            destRowView.setOnStateChangeListener(rowStateListener);

            if (Config.get().isHoundAuto()) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                destRowView.setLayoutParams(params);
            }

            mapRowItemContainer.addView(destRowView);
        } else {
            destRowView.updateSpec(destSpec);
        }
    }

    /**
     * Attaches the overseer to mapViewGroup, passes it the saved state and tells the listener
     * about each new instance.
     */
    private void initMapViewOverseer(Bundle savedInstanceState) {
        final HoundMapViewOverseer.Builder builder = new HoundMapViewOverseer.Builder();
        builder.setHostViewGroup(mapViewGroup);

        mapViewOverseer = builder.build();
        mapMarkers = null;
        mapViewOverseer.onCreate(savedInstanceState);

        if (updateListener != null) updateListener.onMapInit(mapViewOverseer);
    }

    /**
     * Rows are refreshed before the map because generateMapMarkers reads the specs back from the
     * row views, not from the startSpec and destSpec fields.
     */
    private void refresh() {
        if (startRowView != null) startRowView.refresh();
        if (destRowView != null) destRowView.refresh();

        refreshMap();
        update();
    }

    /**
     * Returns the first non-null spec that has a valid location, or null when none does.
     */
    private MapLocationSpec getValidLocation(MapLocationSpec... mapLocationSpecs) {
        for (MapLocationSpec mapLocationSpec : mapLocationSpecs) {
            if (mapLocationSpec != null && mapLocationSpec.hasValidLocation()) return mapLocationSpec;
        }
        return null;
    }

    /**
     * Framing comes only from mapSpec: its bounding box if it has one, otherwise a zoom level
     * derived from its radius when that radius is at least RADIUS_MINIMUM. For example, a mapSpec
     * with no box and radius 0.5 leaves zoomLevel at -1. In directions mode both stay cleared, so
     * populateMap takes its padding-and-offset branch.
     */
    private void refreshMap() {
        boundingBox = null;
        zoomLevel = -1;

        final MapLocationSpec validSpec = getValidLocation(mapSpec);
        if (validSpec != null) {
            boundingBox = validSpec.getBoundingBox();
            if (boundingBox == null && validSpec.getRadius() >= RADIUS_MINIMUM) {
                zoomLevel = (float) validSpec.getZoomLevelForRadius();
            }
        }

        if (mapMarkers == null || mapViewOverseer == null) {
            mapMarkers = generateMapMarkers();
            populateMap(mapMarkers);
        } else {
            List<HoundMapViewOverseer.MapMarker> candidateMapMarker = generateMapMarkers();
            // With an existing map, markers are reloaded only when their count changes; a change
            // that keeps the same count leaves the markers already loaded.
            if (candidateMapMarker.size() != mapMarkers.size()) {
                mapMarkers = candidateMapMarker;
                populateMap(mapMarkers);
            }
        }
    }

    private HoundMapViewOverseer.MapMarker makeMarker(MapLocationSpec spec, @DrawableRes int mapPin, String label) {
        Bitmap bitmap = VMapPinDrawable.getMapPinAsBitmap(context, mapPin, label);
        return new HoundMapViewOverseer.MapMarker(spec.getLatitude(), spec.getLongitude(), bitmap);
    }

    /**
     * Builds up to three markers in the order map spec, A, B, skipping any spec without a valid
     * location. The map spec uses the start pin with an empty label.
     */
    private List<HoundMapViewOverseer.MapMarker> generateMapMarkers() {
        final List<HoundMapViewOverseer.MapMarker> list = new ArrayList<>();

        if (mapSpec != null && mapSpec.hasValidLocation()) list.add(makeMarker(mapSpec, R.drawable.ic_start_map_pin, ""));

        MapLocationSpec myStartSpec = startRowView != null ? startRowView.getMapLocationSpec() : null;
        if (myStartSpec != null && myStartSpec.hasValidLocation()) list.add(makeMarker(myStartSpec, R.drawable.ic_start_map_pin, "A"));

        MapLocationSpec myDestSpec = destRowView != null ? destRowView.getMapLocationSpec() : null;
        if (myDestSpec != null && myDestSpec.hasValidLocation()) list.add(makeMarker(myDestSpec, R.drawable.ic_destination_map_pin, "B"));

        return list;
    }

    private void populateMap(List<HoundMapViewOverseer.MapMarker> placesList) {
        // populate map
        if (mapViewOverseer == null) return;

        // Every framing setting is reset first so values from an earlier call do not carry over;
        // exactly one of the branches below then chooses how the camera is framed.
        mapViewOverseer.clearBoundingBox();
        mapViewOverseer.clearZoomLevel();

        mapViewOverseer.setSpanPadding(0);
        mapViewOverseer.setOffsetX(0);
        mapViewOverseer.setOffsetY(0);

        if (boundingBox != null) {
            LatLng northEast = new LatLng(boundingBox.getMaxLatitude(), boundingBox.getMaxLongitude());
            LatLng southWest = new LatLng(boundingBox.getMinLatitude(), boundingBox.getMinLongitude());
            mapViewOverseer.setBoundingBox(northEast, southWest);

        } else if (zoomLevel >= 0) {
            mapViewOverseer.setZoomLevel(zoomLevel);

        } else {
            // Fallback when neither a box nor a zoom level is known: it sets the span padding and
            // a negative Y offset of the map_scroll_offset_y size.
            mapViewOverseer.setSpanPadding(context.getResources().getDimensionPixelSize(R.dimen.map_span_padding));
            mapViewOverseer.setOffsetY(-context.getResources().getDimensionPixelSize(R.dimen.map_scroll_offset_y));

        }

        mapViewOverseer.loadMarkers(placesList);
    }

    /**
     * The button appears only when both specs exist and is enabled only when both also have valid
     * locations, and rowClickListener depends on exactly this state.
     */
    private void update() {
        boolean hasSpecs = startSpec != null && destSpec != null;
        boolean validButton = hasSpecs && startSpec.hasValidLocation() && destSpec.hasValidLocation();

        directionButton.setVisibility(hasSpecs ? View.VISIBLE : View.GONE);
        directionButton.setEnabled(validButton);
    }

    private final MapItemRowSmartView.OnStateChangeListener rowStateListener = new MapItemRowSmartView.OnStateChangeListener() {
        @Override
        public void onStateChange(MapItemRowSmartView v, MapItemRowSmartView.State oldState, MapItemRowSmartView.State newState) {
            refresh();
        }
    };

    private final View.OnClickListener rowClickListener = new View.OnClickListener() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void onClick(View v) {
            // The button can only be clicked while enabled, so update has already checked both
            // specs by the time this runs.
            if (startSpec.hasValidLocation() && destSpec.hasValidLocation()) {
                Intent intent = MapUtil.createMapDirectionsIntent(startSpec, destSpec, navMethod);
                MapUtil.safeLaunchMapIntent(context, intent);
            } else {
                throw new IllegalStateException("This shouldn't be possible!");
            }
        }
    };

    /**
     * Creates and handles Address loaders for the two IDs taken in bind.
     */
    private final LoaderManager.LoaderCallbacks<List<Address>> geocodeLoaderCallbacks = new LoaderManager.LoaderCallbacks<List<Address>>() {
        @Override
        public Loader<List<Address>> onCreateLoader(int id, Bundle args) {
            // The start ID is matched first; any other ID falls through to the destination checks,
            // and null is returned when no lookup is needed.
            if (id == start_spec_loader_id && DirectionUtil.shouldGeocode(startSpec)) {
                return new AddressGeocoderLoader(context, startSpec.getAddress());

            } else if (id == start_spec_loader_id && DirectionUtil.shouldReverseGeocode(startSpec)) {
                return new AddressGeocoderLoader(context, startSpec.getLatitude(), startSpec.getLongitude());

            } else if (DirectionUtil.shouldGeocode(destSpec)) {
                return new AddressGeocoderLoader(context, destSpec.getAddress());

            } else if (DirectionUtil.shouldReverseGeocode(destSpec)) {
                return new AddressGeocoderLoader(context, destSpec.getLatitude(), destSpec.getLongitude());

            }

            return null;
        }

        @Override
        public void onLoadFinished(Loader<List<Address>> loader, List<Address> addresses) {
            if (loader == null) return;

            // Only the first address is used; a null or empty list passes null to the sync
            // helpers.
            Address address = addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;

            boolean success = false;

            // The geocode or reverse-geocode choice is made again on the current spec, which is
            // passed to the sync helper with the address. On failure nothing is reported and no
            // row is touched.
            if (loader.getId() == start_spec_loader_id) {
                if (DirectionUtil.shouldGeocode(startSpec)) {
                    success = DirectionUtil.syncGeocodedSpecSuccess(startSpec, address);
                } else if (DirectionUtil.shouldReverseGeocode(startSpec)) {
                    success = DirectionUtil.syncReverseGeocodedSpecSuccess(startSpec, address);
                }

                if (!success) return;

                if (updateListener != null) updateListener.onStartSpecUpdated(startSpec);
                // The row already exists, so this pushes the updated spec into the A row through
                // updateSpec.
                initStartRow();
            } else if (loader.getId() == dest_spec_loader_id) {
                if (DirectionUtil.shouldGeocode(destSpec)) {
                    success = DirectionUtil.syncGeocodedSpecSuccess(destSpec, address);
                } else if (DirectionUtil.shouldReverseGeocode(destSpec)) {
                    success = DirectionUtil.syncReverseGeocodedSpecSuccess(destSpec, address);
                }

                if (!success) return;

                if (updateListener != null) updateListener.onDestSpecUpdated(destSpec);
                initDestRow();
            }
        }

        @Override
        public void onLoaderReset(Loader<List<Address>> loader) {
        }
    };
}

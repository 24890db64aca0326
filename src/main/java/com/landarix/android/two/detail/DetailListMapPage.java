package com.landarix.android.two.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.landarix.android.R;
import com.landarix.android.two.logging.PageFlowLogger;
import com.landarix.android.two.map.IndexedMapPin;
import com.landarix.android.two.map.full.FullMapController;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.omni.priming.MainPrimer;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.permission.PermissionChangeEvent;
import com.landarix.android.two.permission.PermissionViewModel;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

/**
 * List Map Page
 * <p>
 * Abstract page for displaying a collection of pins on the Map while also displaying
 * a "SELECTED" ViewHolder
 *
 * @param <T> A single pin type
 */
public abstract class DetailListMapPage<T> extends DetailPage implements FullMapController.Listener<T> {

    /**
     * Camera padding and minimum sizes are in dp and are converted to pixels only when a camera
     * update is built.
     */
    private static final int HORIZONTAL_PADDING_DP = 50;
    private static final int BOTTOM_PADDING_DP = 200;
    private static final int MIN_MAP_SIZE_DP = 100;
    /**
     * Zoom level used when there is exactly one marker, since a single point has no bounds to fit.
     */
    private static final float SINGLE_MARKER_ZOOM_LEVEL = 15f; // Default "zoom"
    private static final String EXTRA_SELECTED_INDEX = "selected_index";
    private static final String EXTRA_PENDING_MY_LOCATION_MOVE = "pending_my_location_move";

    private ViewGroup itemFrame;
    private View itemContentView;
    private FullMapController fullMapController;
    private List<FullMapMarker<T>> modelMapMarkers;
    private int selectedIndex;
    private boolean pendingMyLocationMove;

    // Abstract Methods

    /**
     * Get the map markers used by the map and the "selected" page
     *
     * @return List of markers used by the map
     */
    protected abstract List<FullMapMarker<T>> getFullMapMarkers();

    /**
     * Provide the ViewHolder to be displayed when a pin is selected
     *
     * @param parent parent layout to inflate
     * @return ViewHolder of the "selected" item
     */
    protected abstract View provideSelectedMarkerHeader(ViewGroup parent);

    /**
     * ViewHolder of the Info Window, this is only necessary if {@link #shouldDisplayMarkerInfoWindow()}
     * returns true and needs to be implemented
     *
     * @param model The model to be displayed in the info window
     * @return InfoWindow View
     */
    protected abstract View provideMarkerInfoWindow(T model);

    /**
     * Called when a specific item within the list of markers is selected.
     * Use this to update a "selected" ViewHolder or load more detailed information.
     * The integer value returned is the index of the selected item in the overall returned list of markers
     *
     * @param model The model of the selected marker
     * @param index Position index of the selected item
     */
    protected abstract void onFullMarkerSelected(T model, int index);

    /**
     * OnClick event of the info window
     *
     * @param model The model which is displayed in the info window
     */
    protected abstract void onMarkerInfoWindowSelected(T model);

    // Overridable Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selection and a pending "move to my location" across recreation, so a
        // permission grant that arrives after a restart still moves the camera.
        if (null != savedInstanceState) {
            selectedIndex = savedInstanceState.getInt(EXTRA_SELECTED_INDEX, 0);
            pendingMyLocationMove = savedInstanceState.getBoolean(EXTRA_PENDING_MY_LOCATION_MOVE, false);
        }
    }

    @Override
    public View onCreateDetailView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Markers are read once per view creation and cached, and every later size check and index
        // lookup uses this list.
        modelMapMarkers = getFullMapMarkers();
        View detailView = inflater.inflate(R.layout.two_detail_list_map, container, false);

        itemFrame = detailView.findViewById(R.id.item_view_container);
        // The header is inflated against the outer container, not itemFrame, and is then added to
        // itemFrame by hand.
        itemContentView = provideSelectedMarkerHeader(container);

        // With no header the frame takes no space at all. With a header it stays invisible but
        // keeps its layout height until the first marker is selected.
        if (itemContentView == null) {
            itemFrame.setVisibility(View.GONE);
        } else {
            itemFrame.addView(itemContentView);
            itemFrame.setVisibility(View.INVISIBLE);
        }

        MapView mapView = detailView.findViewById(R.id.map_view);
        // The restored selectedIndex is handed to the controller so the same pin is selected again
        // after recreation.
        fullMapController = new FullMapController.Builder<T>(mapView)
                .addMarkerListener(this)
                .addMarkers(modelMapMarkers)
                .setSelectedMarkerIndex(selectedIndex)
                .setZoomLevel(getDefaultZoomLevel())
                .build();

        detailView.findViewById(R.id.btn_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the permission check so that, if a permission request is needed, the
                // grant observer in onViewCreated can finish the move.
                pendingMyLocationMove = true;
                moveToMyLocation();
            }
        });

        detailView.findViewById(R.id.btn_recenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recenterMap();
            }
        });

        return detailView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PermissionViewModel permissionViewModel = PermissionViewModel.Companion.get(getActivity());
        if (permissionViewModel != null) {
            // Observes for the lifetime of the view, so grants that arrive after the view is
            // destroyed are ignored.
            permissionViewModel.getPermissionChangeEventLd().observe(getViewLifecycleOwner(), vmEvent -> {
                PermissionChangeEvent event = vmEvent;
                // Any event that includes fine location restarts location requests. The camera
                // moves only if the user asked for it earlier.
                if (event.getGrantedPermissions().contains(Permission.FINE_LOCATION)) {
                    MainPrimer.get().safeOkTryRequestLocation();
                    if (pendingMyLocationMove) {
                        moveToMyLocation();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Forwarded here rather than in onCreate because the controller only exists after
        // onCreateDetailView.
        fullMapController.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is required when using MapView
        fullMapController.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        fullMapController.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This is required when using MapView
        fullMapController.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // reset runs before onDestroy so the controller is cleared while the MapView is still
        // alive.
        fullMapController.reset();
        fullMapController.onDestroy(); // This is required when using MapView
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fullMapController.onSaveInstanceState(outState);
        outState.putInt(EXTRA_SELECTED_INDEX, selectedIndex);
        outState.putBoolean(EXTRA_PENDING_MY_LOCATION_MOVE, pendingMyLocationMove);
    }

    // Overridden FullMapController Methods

    @Override
    public final CameraUpdate getMarkersLatLngBounds() {
        // With one marker, bounds would fit a single point, so the camera goes to a fixed zoom
        // instead. An empty list takes the bounds path.
        if (modelMapMarkers.size() == 1) {
            return getCameraUpdateForSingle(modelMapMarkers.get(0));
        } else {
            return getCameraUpdateForList(modelMapMarkers);
        }
    }

    @Override
    public final void onMarkerSelected(Marker previousMarker,
                                       FullMapMarker<T> previousMapMarker,
                                       Marker selectedMarker,
                                       FullMapMarker<T> selectedMapMarker) {
        int previousIndex;
        // The first selection has no previous marker, so -1 marks that no previous icon needs to
        // be restored.
        if (previousMarker == null || previousMapMarker == null) {
            previousIndex = -1;
        } else {
            previousIndex = previousMapMarker.getIndex();
        }

        selectedIndex = selectedMapMarker.getIndex();
        onFullMarkerSelected(selectedMapMarker.getModel(), selectedIndex);

        if (shouldDisplayMarkerInfoWindow()) {
            selectedMarker.showInfoWindow();

        } else if (modelMapMarkers.size() > 1) {
            if (previousIndex != -1) {
                // Now we need to reset previous marker back to non-selected state
                Bitmap bitmap = getIndexedMapPin(previousIndex, false);
                previousMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }

            Bitmap bitmap = getIndexedMapPin(selectedIndex, true);
            selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }

        // Unhide header if it is hidden
        if (itemFrame.getVisibility() == View.INVISIBLE) {
            itemFrame.setVisibility(View.VISIBLE);
            itemFrame.setAlpha(0f);
            itemFrame.animate().alpha(1f).setDuration(250);
        }
    }

    @Override
    public final View getMarkerInfoWindow(FullMapMarker<T> marker) {
        return provideMarkerInfoWindow(marker.getModel());
    }

    @Override
    public final void onMarkerInfoWindowSelected(FullMapMarker<T> marker) {
        onMarkerInfoWindowSelected(marker.getModel());
    }

    // Helpers

    /**
     * Get the default starting zoom for the map, this can be overridden in case different functionality
     * is needed.
     *
     * @return Default zoom, this will be used to center the map if there is only 1 marker
     */
    protected float getDefaultZoomLevel() {
        // -1 marks that no fixed zoom applies when there are several markers, so the camera fits
        // bounds instead. Overrides should keep a real zoom for the single-marker case.
        return modelMapMarkers.size() > 1 ? -1f : SINGLE_MARKER_ZOOM_LEVEL;
    }

    protected boolean shouldDisplayMarkerInfoWindow() {
        return false;
    }

    /**
     * Clears the pending flag only when the move actually happens. Otherwise the flag stays set
     * until the permission grant arrives.
     */
    private void moveToMyLocation() {
        if (Permission.FINE_LOCATION.isGranted()) {
            pendingMyLocationMove = false;
            fullMapController.moveToCurrentLocation();
        } else {
            requestPermissionsVm(Permission.FINE_LOCATION);
        }
    }

    /**
     * If the list has a single item, then just focus on the fixed zoom level
     * instead of moving to the bounds of itself.
     *
     * @param marker The point we want to focus in on
     * @return CameraUpdate of the point
     */
    private CameraUpdate getCameraUpdateForSingle(FullMapMarker<T> marker) {
        LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());
        return CameraUpdateFactory.newLatLngZoom(latLng, getDefaultZoomLevel());
    }

    /**
     * Create fitted area around list of points of interest,
     * focus on multiple points as much as possible by taking into account the view screen size
     * <p>
     * This will take into account the paddings and 'selected frame'
     *
     * @param markers The points we want to focus in on
     * @return CameraUpdate of the list of points
     */
    private CameraUpdate getCameraUpdateForList(List<FullMapMarker<T>> markers) {
        LatLngBounds.Builder latLngBounds = LatLngBounds.builder();
        for (FullMapMarker markerItem : markers) {
            latLngBounds.include(new LatLng(markerItem.getLatitude(), markerItem.getLongitude()));
        }

        // Without a view there are no dimensions yet, so the bounds are fitted with no padding and
        // no explicit size.
        if (getView() == null) {
            return CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 0);
        }

        View view = getView();
        int minSize = ViewUtil.convertDpToPixelsDimen(getResources(), MIN_MAP_SIZE_DP);
        int paddingHorizontal = ViewUtil.convertDpToPixelsDimen(getResources(), HORIZONTAL_PADDING_DP);
        int paddingBottom = ViewUtil.convertDpToPixelsDimen(getResources(), BOTTOM_PADDING_DP);
        // The header height is 0 until it has been laid out. Before the first layout only the
        // fixed bottom padding applies.
        if (itemContentView != null) {
            paddingBottom += itemContentView.getHeight();
        }
        // Fits the bounds into a smaller box than the view so markers stay clear of the edges and
        // the header. For example, a 1080 px wide view at 3x density loses 150 px, giving a 930 px
        // box. The result never drops below 100 dp.
        int mapWidth = Math.max(view.getWidth() - paddingHorizontal, minSize);
        int mapHeight = Math.max(view.getHeight() - paddingBottom, minSize);
        return CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), mapWidth, mapHeight, 0);
    }

    /**
     * Send a request to recenter the map focus on the markers.
     */
    private void recenterMap() {
        fullMapController.centerMapMarkers();
    }

    protected Bitmap getIndexedMapPin(int searchIdx, boolean focus) {
        // Pins are labelled from 1 while indexes start at 0, so index 0 shows "1".
        return IndexedMapPin.getMapPinAsBitmap(getActivity(), Integer.toString(searchIdx + 1), focus);
    }

    @Override
    protected void setCurrentScreen() {
        PageFlowLogger.setMap(getContext());
    }
}

/*
 * Shows a full-screen map with one pin per model marker and a card below it that shows the
 * selected item. The subclass supplies the markers in onCreateView, and the map is requested only
 * after the first layout pass. When it is ready, setupMap adds the pins, frames the camera around
 * them on a first run, restores the selected index and wires the current-location and recenter
 * buttons. Every selection goes through markerClickListener, which swaps pin icons, fades the card
 * in and calls onSelectItem. Three maps link map marker ids, items, Marker objects and list
 * positions, and lastIndex is written into the saved state.
 */
package com.landarix.android.vertical.common.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Permission;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.BaseVerticalPage;
import com.landarix.android.vertical.common.map.MapPinDrawable;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbsListMapPage<T> extends BaseVerticalPage {

    /**
     * When getMapPinBitmap returns null, a numbered default pin from getMapPinForIndex is drawn
     * instead.
     */
    public interface ModelMapMarker<T> {
        T getModel();
        Bitmap getMapPinBitmap(Context context, boolean selected);
        double getLatitude();
        double getLongitude();
    }

    protected static final float MAX_ZOOM_LEVEL = 15;

    /**
     * True only when onCreate received no saved state; it decides whether setupMap frames the
     * camera around the markers, so a recreated page skips that initial framing.
     */
    private boolean firstRun;

    private static final String EXTRA_LAST_INDEX = "last_index";
    /**
     * Both paddings are in dp and are converted to pixels in getRecenterCameraUpdate.
     */
    private static final int BOTTOM_RECENTER_PADDING = 250;
    private static final int HORIZONTAL_PADDING = 30;

    private List<ModelMapMarker<T>> modelMapMarkers;
    /**
     * Keyed by the id the map assigns to each added Marker, so a tapped Marker can be traced back
     * to its item.
     */
    private final Map<String, ModelMapMarker<T>> markerMap = new HashMap<>();
    /**
     * Reverse link from item to Marker, used to find the Marker for the restored selection.
     */
    private final Map<ModelMapMarker<T>, Marker> itemToMarkerMap = new HashMap<>();
    /**
     * Position of each item in modelMapMarkers, filled in generateMarkerPairs and used for pin
     * numbers and onSelectItem.
     */
    private final Map<ModelMapMarker<T>, Integer> itemIndexMap = new HashMap<>();
    private ViewGroup itemFrame;
    private View itemContentView;
    /**
     * -1 means nothing is selected yet; setupMap then reads the saved or default index.
     */
    private int lastIndex = -1;
    /**
     * Marker currently drawn as selected, so the next selection can reset its icon.
     */
    private Marker lastMarker;
    private MapView mapView;
    private GoogleMap gmap = null;
    private MapReadyCallbackImpl mapReadyCallback = new MapReadyCallbackImpl();
    private Bundle viewSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstRun = (savedInstanceState == null);
    }

    @Override
    protected final Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.NO_SEARCH_PANEL_PADDING);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        modelMapMarkers = onCreateModelMapMarker(); // Do this first.

        View content = inflater.inflate(R.layout.v_general_list_map, container, false);
        mapView = content.findViewById(R.id.map_view);
        itemFrame = content.findViewById(R.id.item_view_container);
        // INVISIBLE rather than GONE keeps the card laid out, so its height is already known when
        // getRecenterCameraUpdate subtracts it.
        itemFrame.setVisibility(View.INVISIBLE);

        itemContentView = onCreateItemContentView(inflater, container);
        itemFrame.addView(itemContentView);

        return content;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a bundle it falls back to the page's stored view state; this one bundle feeds
        // both MapView.onCreate and the lastIndex lookup in setupMap.
        viewSavedInstanceState = savedInstanceState == null ? getViewSavedState() : savedInstanceState;

        if (mapView.getViewTreeObserver().isAlive()) {
            // The map is requested only after layout, because setupMap sizes the camera bounds
            // from the page view's width and height; removing the listener makes this run once.
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Guards against a layout callback arriving after onDestroyContentView has
                    // cleared mapView.
                    if (mapView != null) {
                        mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                        mapView.getMapAsync(mapReadyCallback);
                    }
                }
            });
        }

        mapView.onCreate(viewSavedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        mapView.onDestroy();
        // Cleared so onViewSaveInstanceState and the layout listener skip the destroyed view.
        mapView = null;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);

        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

        // The selection is saved even when the map view is already gone.
        outState.putInt(EXTRA_LAST_INDEX, lastIndex);
    }

    class MapReadyCallbackImpl implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap googleMap) {
            gmap = googleMap;

            if (gmap != null) {
                setupMap();
            }
        }
    }

    private void setupMap() {
        // Each pair links an item to its options; the id of the Marker the map creates becomes the
        // key in markerMap.
        for (Pair<ModelMapMarker, MarkerOptions> pair : generateMarkerPairs()) {
            Marker m = gmap.addMarker(pair.second);
            markerMap.put(m.getId(), pair.first);
            itemToMarkerMap.put(pair.first, m);
        }

        gmap.setOnMarkerClickListener(markerClickListener);

        try {
            gmap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            // Without location permission the location layer stays off.
        }
        // The built-in buttons are turned off; the layout's btn_current_location and btn_recenter
        // take their place.
        gmap.getUiSettings().setMyLocationButtonEnabled(false);
        gmap.getUiSettings().setZoomControlsEnabled(false);

        if (firstRun) {
            gmap.moveCamera(getRecenterCameraUpdate());

            // Fitting the bounds can zoom in very close, for example around a single marker, so
            // the result is pulled back to getMaxZoomLevel, which is 15 by default.
            if (gmap.getCameraPosition().zoom > getMaxZoomLevel()) {
                gmap.moveCamera(CameraUpdateFactory.zoomTo(getMaxZoomLevel()));
            }
        }

        // Only when nothing is selected yet: use the saved index, or getDefaultIndex when none was
        // saved.
        if (lastIndex < 0) {
            lastIndex = (viewSavedInstanceState != null ? viewSavedInstanceState.getInt(EXTRA_LAST_INDEX, getDefaultIndex()) : getDefaultIndex());
        }
        // An index out of range falls back to the first item, for example a saved 7 with five
        // markers becomes 0.
        if (lastIndex >= modelMapMarkers.size() || lastIndex < 0) {
            lastIndex = 0;
        }

        ModelMapMarker<T> item = modelMapMarkers.get(lastIndex);
        Marker marker = itemToMarkerMap.get(item);
        // Calling the click listener directly gives the initial selection the same highlighted
        // pin, card and onSelectItem call as a tap.
        markerClickListener.onMarkerClick(marker);

        View btnCurrentLocation = getView().findViewById(R.id.btn_current_location);

        btnCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveToCurrentLocation();
            }
        });

        View btnRecenter = getView().findViewById(R.id.btn_recenter);

        btnRecenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recenterMap();
            }
        });
    }

    /**
     * Index selected when no index was saved in the view state.
     * @return current index that should have its item selected
     */
    protected int getDefaultIndex() {
        return 0;
    }

    protected float getMaxZoomLevel() {
        return MAX_ZOOM_LEVEL;
    }

    /**
     * Also fills itemIndexMap, which markerClickListener needs, so this must run before any
     * selection.
     */
    private List<Pair<ModelMapMarker, MarkerOptions>> generateMarkerPairs() {
        List<Pair<ModelMapMarker, MarkerOptions>> markerPairs = new ArrayList<>();

        for (int i = 0; i < modelMapMarkers.size(); i++) {
            ModelMapMarker<T> item = modelMapMarkers.get(i);
            itemIndexMap.put(item, i);
            itemIndexMap.get(item);
            modelMapMarkers.indexOf(item);

            MarkerOptions mo = new MarkerOptions();
            mo.position(new LatLng(item.getLatitude(), item.getLongitude()));

            Bitmap mapPinBitmap = item.getMapPinBitmap(getActivity(), false);

            if (mapPinBitmap == null) {
                mapPinBitmap = getMapPinForIndex(i, false);
            }

            mo.icon(BitmapDescriptorFactory.fromBitmap(mapPinBitmap));

            markerPairs.add(Pair.create(item, mo));
        }

        return markerPairs;
    }

    /**
     * Returning true consumes the tap, so the map does not apply its own default marker-click
     * handling.
     */
    private final GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            ModelMapMarker<T> item = markerMap.get(marker.getId());
            int index = itemIndexMap.get(item);

            // set the last icon to unselected
            if (lastMarker != null) {
                // The previous marker gets its unselected pin back, falling back to the numbered
                // pin of its own index.
                Bitmap icon = markerMap.get(lastMarker.getId()).getMapPinBitmap(getActivity(), false);

                if (icon == null) {
                    ModelMapMarker<T> lastItem = markerMap.get(lastMarker.getId());
                    // This local shadows the field; the field is updated only after the new
                    // selection is applied.
                    int lastIndex = itemIndexMap.get(lastItem);
                    icon = getMapPinForIndex(lastIndex, false);
                }

                lastMarker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }

            // set new marker's icon to selected
            Bitmap icon = item.getMapPinBitmap(getActivity(), true);

            if (icon == null) {
                icon = getMapPinForIndex(index, true);
            }

            marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));

            onSelectItem(item.getModel(), index);

            // The card fades in over 250 ms only on the first selection; later selections just
            // refresh its content.
            if (itemFrame.getVisibility() != View.VISIBLE) {
                itemFrame.setVisibility(View.VISIBLE);
                itemFrame.setAlpha(0f);
                itemFrame.animate().alpha(1.0f).setDuration(250);
            }

            lastIndex = index;
            lastMarker = marker; // store reference to the click marker

            return true;
        }
    };

    /**
     * Builds the default numbered map pin for the given index.
     * @param index the index to represent as a pin
     * @param highlight whether to return a highlighted marker
     *
     * @return a Bitmap for the map pin
     */
    private Bitmap getMapPinForIndex(int index, boolean highlight) {
        // Labels are 1-based, so index 0 gives a pin showing "1".
        return MapPinDrawable.getMapPinAsBitmap(getActivity(), Integer.toString(index + 1), highlight);
    }

    protected final View getItemContentView() {
        return itemContentView;
    }

    /**
     * Return a view to be placed in the bottom sheet. This would be a "card view" or some other
     * visual bar that follows the appropriate HOUND visual design.
     * @param inflater
     * @param container
     *
     * @return View the item view to be placed in the bottom sheet
     */
    protected abstract View onCreateItemContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * Subclasses need to return a non-empty list from this method.
     */
    protected abstract List<ModelMapMarker<T>> onCreateModelMapMarker();

    /**
     * User selected a map pin and this item view should be updated with the appropriate content
     * @param model object associated with the away view
     * @param index int corresponding to the index of the selected away position
     */
    protected abstract void onSelectItem(T model, int index);

    protected void moveToCurrentLocation() {
        // Without fine location permission the button does nothing.
        if (Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
            gmap.setMyLocationEnabled(true);

            Location location = LocationServiceSingleton.getLocationService(getActivity()).getLocation();

            if (location != null) {
                // Keep the current zoom, capped at the max zoom level.
                float zoom = gmap.getCameraPosition().zoom;
                // For example, a current zoom of 17 becomes 15, while a zoom of 12 is kept.
                if (zoom > getMaxZoomLevel()) {
                    zoom = getMaxZoomLevel();
                }

                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), zoom);

                gmap.animateCamera(update);
            } else {
                Util.showStyledToast(getActivity(), R.string.v_map_unable_to_retrieve_current_location, Toast.LENGTH_SHORT);
            }
        }
    }

    protected void recenterMap() {
        gmap.animateCamera(getRecenterCameraUpdate());
    }

    private CameraUpdate getRecenterCameraUpdate() {
        // The map should be centered to fit all points on the screen.
        LatLngBounds.Builder builder = LatLngBounds.builder();

        // Prepare the bounds to respond/encompass all away positions for the CameraFactory below.
        for (ModelMapMarker<T> item : modelMapMarkers) {
            LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
            builder.include(latLng);
        }

        // Bounds and dimensions for setting the padding of the bounds in the CameraFactory below.
        int padding = ViewUtil.convertDpToPixelsDimen(getResources(), 50);
        int width = Math.max(getView().getWidth() - ViewUtil.convertDpToPixelsDimen(getResources(), HORIZONTAL_PADDING), padding);
        // The box height leaves out the card's height and 250 dp at the bottom; if that comes out
        // below 50 dp, for example on a short view, the 50 dp floor is used.
        int height = Math.max(getView().getHeight() - getItemContentView().getHeight() - ViewUtil.convertDpToPixelsDimen(getResources(), BOTTOM_RECENTER_PADDING), padding);

        // The bounds are fitted into a box of that width and height centred on the map, with no
        // extra padding.
        return CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 0);
    }
}

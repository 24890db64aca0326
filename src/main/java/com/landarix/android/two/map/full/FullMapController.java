/*
 * Wraps a Google MapView so a screen can show a list of FullMapMarker items and react to taps on
 * them. The constructor asks for the map asynchronously, and onMapReady then calls populateMap.
 * populateMap adds each marker, records it by Google marker id in trackedMarkers, moves the camera
 * and picks a map style. The three Google callbacks below use trackedMarkers to turn Google
 * markers back into FullMapMarker objects for the optional Listener. bindMarkers, invalidate,
 * reset and the camera methods return early until the map has arrived, and the lifecycle methods
 * forward the host's callbacks to the MapView.
 */
package com.landarix.android.two.map.full;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.location.LocationServiceSingleton;
import com.landarix.android.two.alert.ToastAlert;
import com.landarix.android.two.map.MapMarker;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.permission.Permission;
import com.landarix.android.two.util.DarkModeUtilKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A controller for Google's MapView. Creating the controller using the internal Builder will
 * wrap the Google MapView with the proper setup and wiring. The controller also provides
 * an MapView lifecycle handling - onCreate(Bundle), onResume(), onPause(), onSaveInstanceState(Bundle),
 * onLowMemory(), onDestroy()
 *
 * @param <T> The type of data that's associated to the Google Maps Markers
 */
public class FullMapController<T> implements OnMapReadyCallback{

    private static final String LOG_TAG = FullMapController.class.getSimpleName();
    /**
     * Key under which onCreate looks for the MapView's own nested state inside the host's saved
     * bundle.
     */
    private static final String EXTRA_MAPVIEW_BUNDLE_KEY = "extra_mapview_bundle_key";

    private MapView mapView;
    private GoogleMap gMap;
    private List<FullMapMarker<T>> mapMarkers = new ArrayList<>();
    private Listener<T> listener;
    /**
     * Maps the id Google assigns to each added Marker to the FullMapMarker it was built from. Tap
     * and info window callbacks look markers up here, so an id that is not recorded yields null.
     */
    private Map<String, FullMapMarker<T>> trackedMarkers;
    private int offsetX;
    private int offsetY;
    /**
     * A negative value (the builder default is -1) means no fixed zoom, so populateMap only caps
     * the current zoom at maxZoomLevel.
     */
    private float zoomLevel;
    /**
     * Upper zoom cap that both populateMap and moveToCurrentLocation apply; it stays at 15 unless
     * the builder sets something other than -1.
     */
    private float maxZoomLevel = 15;
    /**
     * Position in mapMarkers to select automatically after populating; -1 selects nothing.
     */
    private int selectedMarkerIndex;
    /**
     * Last marker passed to onMarkerSelected, handed back as the "previous" marker on the next
     * selection; it is null before the first one.
     */
    private Marker previouslyClickedGoogleMarker;
    private FullMapMarker<T> previouslyClickedFullMapMarker;
    private boolean initialized = false;

    /**
     * Returning true consumes the tap, and notifyMarkerSelected does that only when a listener
     * handled it. Otherwise the map applies its default tap behaviour of moving to the marker and
     * opening its info window.
     */
    private final GoogleMap.OnMarkerClickListener gMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            return notifyMarkerSelected(marker, trackedMarkers.get(marker.getId()));
        }
    };

    private final GoogleMap.InfoWindowAdapter gMarkerInfoAdapter = new GoogleMap.InfoWindowAdapter() {
        @Override
        public View getInfoWindow(Marker marker) {
            if (listener == null) {
                return null;
            }

            return listener.getMarkerInfoWindow(trackedMarkers.get(marker.getId()));
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }
    };

    private final GoogleMap.OnInfoWindowClickListener gMarkerInfoClickListener = new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {
            // Taps are ignored without a listener or when the marker's id is not in
            // trackedMarkers.
            if (listener == null) {
                return;
            }

            FullMapMarker<T> mapMarker = trackedMarkers.get(marker.getId());
            if (mapMarker != null) {
                listener.onMarkerInfoWindowSelected(mapMarker);
            }
        }
    };

    /**
     * Copies the builder's list into this controller's own list, so later addMarkers calls on the
     * builder do not change what is drawn. getMapAsync delivers the map later through onMapReady.
     */
    private FullMapController(Builder<T> builder) {
        this.mapView = builder.mapView;
        this.listener = builder.listener;
        this.mapMarkers.addAll(builder.markers);
        this.trackedMarkers = new HashMap<>(mapMarkers.size());
        this.offsetX = builder.offsetX;
        this.offsetY = builder.offsetY;
        this.zoomLevel = builder.zoomLevel;
        // -1 is the builder's "not set" value, and it keeps the default cap of 15.
        if (builder.maxZoomLevel != -1) {
            this.maxZoomLevel = builder.maxZoomLevel;
        }
        this.selectedMarkerIndex = builder.selectedMarkerIndex;
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        initialized = true;
        this.gMap = gMap;
        MapsInitializer.initialize(HoundApplication.getGraph().getContext());
        populateMap();
    }

    /**
     * Empties the marker list and removes everything drawn on the map. This does nothing before
     * the map is ready.
     */
    public void reset() {
        if (gMap == null) {
            return;
        }
        mapMarkers.clear();
        gMap.clear();
    }

    /**
     * Replaces the marker list and redraws it. An empty list clears the list but returns before
     * gMap.clear, so markers already drawn stay visible.
     */
    public void bindMarkers(List<FullMapMarker<T>> markers) {
        if (gMap == null) {
            return;
        }

        mapMarkers.clear();
        mapMarkers.addAll(markers);
        if (mapMarkers.size() == 0) { // Nothing to map
            return;
        }

        if(initialized) {
            gMap.clear();
            trackedMarkers.clear();
            populateMap();
        }
    }

    public void invalidate() {
        // Passes a copy because bindMarkers clears mapMarkers before calling addAll; passing the
        // field itself would empty the list it is about to copy from.
        bindMarkers(new ArrayList<FullMapMarker<T>>(mapMarkers));
    }

    /**
     * Without fine location permission this does nothing, and with no location fix it only shows a
     * toast. Otherwise it animates to the fix and keeps the current zoom, capped at maxZoomLevel:
     * zoom 18 with a cap of 15 becomes 15, while zoom 12 stays 12.
     */
    public void moveToCurrentLocation() {
        if (gMap == null) {
            return;
        }

        final boolean canGetLocation = Permission.FINE_LOCATION.isGranted();
        if (canGetLocation) {
            Context context = HoundApplication.getGraph().getContext();
            gMap.setMyLocationEnabled(true);
            Location currentLocation = LocationServiceSingleton.getLocationService().getLocation();
            if (currentLocation == null) {
                new ToastAlert.Builder()
                        .addMessage(R.string.two_map_no_location)
                        .build()
                        .show(context);
            } else {
                LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                float zoomLevel = gMap.getCameraPosition().zoom;
                if (zoomLevel > maxZoomLevel) {
                    zoomLevel = maxZoomLevel;
                } else {
                    zoomLevel = gMap.getCameraPosition().zoom;
                }
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, zoomLevel);
                gMap.animateCamera(cameraUpdate);
            }
        }
    }

    /**
     * Animates to the listener's camera update, or to the bounds of all markers when there is no
     * listener.
     */
    public void centerMapMarkers() {
        if (gMap == null || mapMarkers.isEmpty()) {
            return;
        }
        gMap.animateCamera(getCenteredCameraUpdate());
    }

    /**
     * These setters change only the fields, so they take effect at the next populateMap, which
     * runs through bindMarkers or invalidate.
     */
    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Passes the nested map bundle, or null when there is no saved state or no entry under the
     * key.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (mapView != null) {
            mapView.onCreate(getMapsBundle(savedInstanceState));
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Defaults: offsets of 0 pixels, zoom and max zoom of -1 (not set), selection of -1 (none),
     * and no listener.
     */
    public static class Builder<B> {
        private MapView mapView;
        private Listener<B> listener;
        private final List<FullMapMarker<B>> markers = new ArrayList<>();
        private int offsetX = 0;
        private int offsetY = 0;
        private float zoomLevel = -1f;
        private float maxZoomLevel = -1f;
        private int selectedMarkerIndex = -1;

        public Builder(MapView mapView) {
            this.mapView = mapView;
        }

        public Builder<B> addMarkerListener(Listener<B> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<B> addMarkers(List<FullMapMarker<B>> markers) {
            // Appends, so repeated calls add to the markers already collected.
            this.markers.addAll(markers);
            return this;
        }

        public Builder<B> setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder<B> setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder<B> setZoomLevel(float zoomLevel) {
            this.zoomLevel = zoomLevel;
            return this;
        }

        public Builder<B> setMaxZoomLevel(float maxZoomLevel) {
            this.maxZoomLevel = maxZoomLevel;
            return this;
        }

        public Builder<B> setSelectedMarkerIndex(int selectedMarkerIndex) {
            this.selectedMarkerIndex = selectedMarkerIndex;
            return this;
        }

        public FullMapController<B> build() {
            return new FullMapController<>(this);
        }
    }

    private Bundle getMapsBundle(Bundle savedInstanceState) {
        return savedInstanceState == null ? null : savedInstanceState.getBundle(EXTRA_MAPVIEW_BUNDLE_KEY);
    }

    private void populateMap() {
        if (gMap == null || mapMarkers.isEmpty()) {
            return;
        }

        // setMyLocationEnabled throws SecurityException when location permission is missing;
        // catching it lets the markers still be drawn.
        try {
            gMap.setMyLocationEnabled(true);
        } catch (SecurityException se) {
            Log.e(LOG_TAG, "Unable to set location dot", se);
        }
        gMap.getUiSettings().setMapToolbarEnabled(false);
        gMap.getUiSettings().setMyLocationButtonEnabled(false);
        gMap.getUiSettings().setZoomControlsEnabled(false);

        Marker markerToSelect = null;
        // Markers are added in list order, so the loop index i is the same position that
        // selectedMarkerIndex refers to.
        for (int i = 0 ; i < mapMarkers.size() ; i++) {
            FullMapMarker<T> mapMarker = mapMarkers.get(i);
            Marker marker = gMap.addMarker(mapMarker.getMarkerOptions());
            trackedMarkers.put(marker.getId(), mapMarker);

            if (shouldSelectMarker() && i == selectedMarkerIndex) {
                markerToSelect = marker;
            }
            gMap.setOnMarkerClickListener(gMarkerClickListener);
            gMap.setInfoWindowAdapter(gMarkerInfoAdapter);
            gMap.setOnInfoWindowClickListener(gMarkerInfoClickListener);
        }

        CameraUpdate initialZoom = null;
        // An explicit zoom is clamped into [0, maxZoomLevel], so 20 with a cap of 15 gives 15.
        // With no explicit zoom, the camera is only zoomed out when its current zoom exceeds the
        // cap.
        if (zoomLevel >= 0) {
            float zoomValue = Math.max(0, Math.min(zoomLevel, maxZoomLevel));
            initialZoom = CameraUpdateFactory.zoomTo(zoomValue);
        } else {
            final float currentZoom = gMap.getCameraPosition().zoom;
            if (currentZoom > maxZoomLevel) {
                float zoomValue = maxZoomLevel;
                initialZoom = CameraUpdateFactory.zoomTo(zoomValue);
            }
        }

        CameraUpdate offsetValue = null;
        // Scrolls the camera by this many pixels after framing, which shifts the markers away from
        // the centre.
        if (offsetX != 0 || offsetY != 0) {
            offsetValue = CameraUpdateFactory.scrollBy(offsetX, offsetY);
        }

        // Order matters: the bounds move sets the centre and its own zoom, the zoom move then
        // overrides that zoom, and the scroll comes last so its pixel offset applies at the final
        // zoom.
        final CameraUpdate markerBounds = getCenteredCameraUpdate();
        gMap.moveCamera(markerBounds);
        if (initialZoom != null) {
            gMap.moveCamera(initialZoom);
        }

        if (offsetValue != null) {
            gMap.moveCamera(offsetValue);
        }

        Context context = mapView.getContext();
        // Uses the night style resource unless the device is in light mode; passing null restores
        // Google's default style.
        if(!DarkModeUtilKt.isLightMode(context))
            gMap.setMapStyle(MapUtil.createMapStyleOptions(context, R.raw.mapstyle_night));
        else
            gMap.setMapStyle(null);

        // markerToSelect is only set when selectedMarkerIndex matched a loop index, so here
        // getSafeSelectedIndex returns that same index.
        if (listener != null && markerToSelect != null) {
            notifyMarkerSelected(markerToSelect, mapMarkers.get(getSafeSelectedIndex()));
        }
    }

    private boolean shouldSelectMarker() {
        return !mapMarkers.isEmpty() && selectedMarkerIndex != -1;
    }

    /**
     * Clamps selectedMarkerIndex into [0, size - 1]. For example, with 3 markers an index of 5
     * gives 2 and an index of -4 gives 0.
     */
    private int getSafeSelectedIndex() {
        if (selectedMarkerIndex <= 0) {
            return 0;
        } else if (selectedMarkerIndex >= mapMarkers.size()) {
            return mapMarkers.size() - 1;
        } else {
            return selectedMarkerIndex;
        }
    }

    private CameraUpdate getCenteredCameraUpdate() {
        // When a listener exists, its camera update is used and the marker positions are ignored.
        if (listener != null) {
            return listener.getMarkersLatLngBounds();
        }

        // Otherwise the camera frames the smallest box holding every marker, with 0 pixels of
        // padding. Both callers return early on an empty list, so at least one point is always
        // included here.
        LatLngBounds.Builder llBoundsBuilder = LatLngBounds.builder();
        for (MapMarker mapMarker : mapMarkers) {
            LatLng latLngMapMarker = new LatLng(mapMarker.getLatitude(), mapMarker.getLongitude());
            llBoundsBuilder.include(latLngMapMarker);
        }
        return CameraUpdateFactory.newLatLngBounds(llBoundsBuilder.build(), 0);
    }

    /**
     * Returns false without a listener or for an unknown marker, which leaves the tap to the map's
     * default behaviour. Otherwise it reports the previous and new selection, then stores the new
     * one as previous. Tapping the same marker twice reports it as both.
     */
    private boolean notifyMarkerSelected(Marker selectedGoogleMarker, FullMapMarker<T> selectedFullMapMarker) {
        if (listener == null) {
            return false;
        }

        if (selectedFullMapMarker == null) {
            Log.w(LOG_TAG, "Unable to find corresponding FullMapMarker");
            return false;
        }

        listener.onMarkerSelected(previouslyClickedGoogleMarker, previouslyClickedFullMapMarker,
                selectedGoogleMarker, selectedFullMapMarker);

        previouslyClickedGoogleMarker = selectedGoogleMarker;
        previouslyClickedFullMapMarker = selectedFullMapMarker;

        return true;
    }

    /**
     * Callback interface supplied by the screen hosting the map. It supplies the camera framing
     * and info window views, and receives marker and info window selections.
     */
    public interface Listener<M> {
        CameraUpdate getMarkersLatLngBounds();
        void onMarkerSelected(Marker previouslySelectedGoogleMarker, FullMapMarker<M> previouslySelectedFullMapMarker,
                              Marker selectedGoogleMarker, FullMapMarker<M> selectedFullMapMarker);
        View getMarkerInfoWindow(FullMapMarker<M> selectedFullMapMarker);
        void onMarkerInfoWindowSelected(FullMapMarker<M> selectedFullMapMarker);
    }
}

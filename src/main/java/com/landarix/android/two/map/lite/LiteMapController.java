/*
 * Shows a set of markers on a Google Maps MapView and frames the camera around them. The Builder
 * gathers the view, the markers and the camera settings, and the constructor requests the map
 * asynchronously. When the map arrives, onMapReady stores it and calls populateMap, which draws
 * the markers and moves the camera. Until then, bindMarkers only stores its list, and onMapReady
 * draws it later. The setters change the fields that populateMap reads, so their effect appears
 * only on the next populateMap, reached through bindMarkers or invalidate.
 */
package com.landarix.android.two.map.lite;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.map.MapMarker;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.util.DarkModeUtilKt;

import java.util.ArrayList;
import java.util.List;

public class LiteMapController implements OnMapReadyCallback {

    private static final String LOG_TAG = LiteMapController.class.getSimpleName();

    /**
     * Upper limit for every zoom that populateMap applies, and the zoom it falls back to when the
     * current camera is further in.
     */
    private static final float MAX_ZOOM_LEVEL = 20.0f;

    private GoogleMap gmap;
    private MapView mapView;
    private View mapOverlay;

    /**
     * Owned copy of the markers to draw; bindMarkers replaces its contents and reset empties it.
     */
    private final List<LiteMapMarker> liteMarkers = new ArrayList<>();

    private int offsetX;
    private int offsetY;
    private LatLng northeast;
    private LatLng southwest;
    /**
     * A negative value means no explicit zoom, so the camera keeps the zoom chosen by the bounds
     * fit or a single marker's zoom.
     */
    private float zoomLevel;
    /**
     * Padding in pixels that newLatLngBounds keeps between the markers and the view edges.
     */
    private int spanPadding;
    private boolean initialized = false;

    private LiteMapController(Builder builder) {
        Context context = builder.mapView.getContext();

        mapView = builder.mapView;
        mapOverlay = builder.mapOverlay;
        liteMarkers.addAll(builder.markers);

        offsetX = builder.offsetX;
        offsetY = builder.offsetY;

        final int spanPaddingDefault = context.getResources().getDimensionPixelSize(R.dimen.v_gmap_default_span_padding);
        // A negative builder value, which is the Builder default of -1, selects the padding from
        // the dimension resource.
        spanPadding = builder.spanPadding >= 0 ? builder.spanPadding : spanPaddingDefault;

        northeast = builder.northeast;
        southwest = builder.southwest;

        zoomLevel = builder.zoomLevel;

        // The callback fires later, on the main thread, so gmap stays null until onMapReady runs.
        mapView.getMapAsync(this);
        mapView.onCreate(null);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Once this is set, bindMarkers redraws immediately instead of leaving the drawing to this
        // callback.
        initialized = true;
        gmap = googleMap;

        MapsInitializer.initialize(HoundApplication.getGraph().getContext());

        populateMap();
    }

    /**
     * Does nothing before the map is ready; otherwise it drops the markers, clears the drawn map
     * and detaches the overlay click handler.
     */
    public void reset() {
        if (gmap == null) {
            // We have not initiated
            return;
        }

        liteMarkers.clear();
        gmap.clear();

        if (mapOverlay != null) {
            mapOverlay.setOnClickListener(null);
        }
    }

    public void updateNightMode() {
        if (gmap == null) {
            return;
        }

        // A null style restores the default look, and any mode that is not light gets the night
        // style from the raw resource.
        if (DarkModeUtilKt.isLightMode(mapView.getContext())) {
            gmap.setMapStyle(null);
        } else {
            gmap.setMapStyle(MapUtil.createMapStyleOptions(mapView.getContext(), R.raw.mapstyle_night));
        }
    }

    public void bindMarkers(List<LiteMapMarker> liteMarkers) {
        if (gmap == null || this.liteMarkers.isEmpty()) {
            Log.w(LOG_TAG, "There are no marker to display");
        }

        // The list is cleared before the argument is copied in, so passing this.liteMarkers itself
        // would leave it empty.
        this.liteMarkers.clear();
        this.liteMarkers.addAll(liteMarkers);

        if (initialized) {
            populateMap();
        }
    }

    public void bindOverlayClickListener(View.OnClickListener l) {
        if (mapOverlay == null) {
            return;
        }

        mapOverlay.setOnClickListener(l);
    }

    public void invalidate() {
        // Passes a copy so that the clear inside bindMarkers does not empty the list it is about
        // to copy from.
        bindMarkers(new ArrayList<>(liteMarkers));
    }

    public void clearBoundingBox() {
        northeast = null;
        southwest = null;
    }

    public void clearZoomLevel() {
        // -1 is the sentinel that populateMap treats as no explicit zoom.
        zoomLevel = -1f;
    }

    public void setBoundingBox(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setSpanPadding(int spanPadding) {
        this.spanPadding = spanPadding;
    }

    private void populateMap() {
        // An empty list returns early, which also keeps LatLngBounds.Builder from being built with
        // no points.
        if (gmap == null || liteMarkers.isEmpty()) {
            return;
        }

        gmap.getUiSettings().setMapToolbarEnabled(false);

        // Markers are added after a one-frame delay
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing first keeps repeated populates from stacking duplicate markers; the
                // camera moves below run before this delayed block.
                gmap.clear();
                for (LiteMapMarker liteMarker : liteMarkers) {
                    gmap.addMarker(liteMarker.getMarkerOptions());
                }
            }
        }, 16);

        LatLngBounds boundingBox;
        // A preset box is used only when both corners are set; otherwise the box spans every
        // marker position.
        if (northeast != null && southwest != null) {
            boundingBox = new LatLngBounds(southwest, northeast);
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (MapMarker marker : liteMarkers) {
                builder.include(new LatLng(marker.getLatitude(), marker.getLongitude()));
            }
            boundingBox = builder.build();
        }

        CameraUpdate boundingBoxCameraUpdate = CameraUpdateFactory.newLatLngBounds(boundingBox, spanPadding);

        CameraUpdate zoomLevelCameraUpdate = null;
        if (zoomLevel >= 0) {
            // Clamps an explicit zoom into the 0 to 20 range; for example, 25 becomes 20 and 14.5
            // stays 14.5.
            float clampedZoomLevel = Math.max(0, Math.min(zoomLevel, MAX_ZOOM_LEVEL));
            zoomLevelCameraUpdate = CameraUpdateFactory.zoomTo(clampedZoomLevel);
        } else {
            // This is read before any moveCamera below, so it reflects the camera as it stood
            // before this call.
            float cameraZoomLevel = gmap.getCameraPosition().zoom;
            if (cameraZoomLevel > MAX_ZOOM_LEVEL) {
                zoomLevelCameraUpdate = CameraUpdateFactory.zoomTo(MAX_ZOOM_LEVEL);
            } else if (liteMarkers.size() == 1 && liteMarkers.get(0).getZoom() > -1) {
                // A single marker that carries its own zoom is shown one level wider; for example,
                // a marker zoom of 15 gives a camera zoom of 14.
                zoomLevelCameraUpdate = CameraUpdateFactory.zoomTo(liteMarkers.get(0).getZoom() - 1.0f);
            }
        }

        CameraUpdate pixelOffsetCameraUpdate = null;
        if (offsetX != 0 || offsetY != 0) {
            pixelOffsetCameraUpdate = CameraUpdateFactory.scrollBy(offsetX, offsetY);
        }

        // Order matters: fit the bounds first, then override the zoom, then shift by pixels, so
        // the offset applies to the final framing.
        gmap.moveCamera(boundingBoxCameraUpdate);

        if (zoomLevelCameraUpdate != null) {
            gmap.moveCamera(zoomLevelCameraUpdate);
        }

        if (pixelOffsetCameraUpdate != null) {
            gmap.moveCamera(pixelOffsetCameraUpdate);
        }

        updateNightMode();
    }

    public static class Builder {

        /**
         * Every other field has a default set in the constructor: padding -1 uses the resource
         * value, zoom -1 means no explicit zoom, and both offsets are 0.
         */
        private MapView mapView; // This is the only mandatory parameter;
        private ViewGroup mapOverlay;
        private final List<LiteMapMarker> markers = new ArrayList<>();

        private int spanPadding;
        private int offsetX;
        private int offsetY;

        private LatLng northeast;
        private LatLng southwest;

        private float zoomLevel;

        public Builder(MapView mapView) {
            this.spanPadding = -1;
            this.offsetX = 0;
            this.offsetY = 0;
            this.zoomLevel = -1f;

            this.mapView = mapView;
        }

        public Builder addMarker(LiteMapMarker marker) {
            markers.add(marker);
            return this;
        }

        public Builder setMapOverlay(ViewGroup mapOverlay) {
            this.mapOverlay = mapOverlay;
            return this;
        }

        public Builder setSpanPadding(int spanPadding) {
            this.spanPadding = spanPadding;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        /**
         * Both corners are needed, because populateMap ignores the box when either corner is null.
         */
        public Builder setBoundingArea(LatLng northeast, LatLng southwest) {
            this.northeast = northeast;
            this.southwest = southwest;
            return this;
        }

        public Builder setZoomLevel(float zoomLevel) {
            this.zoomLevel = zoomLevel;
            return this;
        }

        public LiteMapController build() {
            return new LiteMapController(this);
        }
    }

}

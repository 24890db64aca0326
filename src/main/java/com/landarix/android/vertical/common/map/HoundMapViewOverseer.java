/*
 * Embeds a Google Maps view in a host view group, places a set of markers on it, and frames the
 * camera around them. A Builder gathers the host, markers and camera options, and building
 * inflates the map layout into the host and requests the map asynchronously. Until onMapReady
 * fires, loadMarkers only stores markers; once the map is ready, each load clears and repopulates
 * it. The owner forwards its lifecycle callbacks to the wrapped MapView through the matching
 * methods at the end of the class.
 */
package com.landarix.android.vertical.common.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.Logging;

import java.util.ArrayList;
import java.util.List;

public class HoundMapViewOverseer implements OnMapReadyCallback {

    /**
     * Immutable marker description. Its icon comes from the bitmap if one is set, otherwise from
     * the drawable resource id, otherwise the default pin; a resource id of 0 means none.
     */
    public static class MapMarker {
        private final double longitude;
        private final double latitude;
        private final Bitmap markerIcon;
        private final int markerResId;

        public MapMarker(double latitude, double longitude, Bitmap markerIcon) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.markerIcon = markerIcon;
            this.markerResId = 0;
        }

        public MapMarker(double latitude, double longitude, int markerResId) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.markerIcon = null;
            this.markerResId = markerResId;
        }

        public MapMarker(double latitude, double longitude) {
            this.longitude = longitude;
            this.latitude = latitude;
            this.markerIcon = null;
            this.markerResId = 0;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public Bitmap getMarkerIcon() {
            return markerIcon;
        }

        public int getMarkerResId() {
            return markerResId;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            long temp;
            temp = Double.doubleToLongBits(latitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            temp = Double.doubleToLongBits(longitude);
            result = prime * result + (int) (temp ^ (temp >>> 32));
            result = prime * result + ((markerIcon == null) ? 0 : markerIcon.hashCode());
            result = prime * result + markerResId;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            MapMarker other = (MapMarker) obj;
            // Coordinates are compared by bit pattern, so 0.0 and -0.0 count as different while
            // NaN equals NaN, consistent with hashCode.
            if (Double.doubleToLongBits(latitude) != Double.doubleToLongBits(other.latitude))
                return false;
            if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(other.longitude))
                return false;
            if (markerIcon == null) {
                if (other.markerIcon != null)
                    return false;
            } else if (!markerIcon.equals(other.markerIcon))
                return false;
            if (markerResId != other.markerResId)
                return false;
            return true;
        }
    }

    /**
     * Fluent builder in which every setter returns the builder itself. The host view group is the
     * only required value.
     */
    public static class Builder {
        private final List<MapMarker> markers = new ArrayList<MapMarker>();
        private ViewGroup hostViewGroup;
        /**
         * -1 means unset; the overseer substitutes the default span padding dimension for any
         * negative value.
         */
        private int spanPadding = -1;
        private int offsetX = 0;
        private int offsetY = 0;

        /**
         * When both corners are set, they replace the marker-derived bounds used to frame the
         * camera.
         */
        private LatLng northeast;
        private LatLng southwest;
        /**
         * A negative value means no fixed zoom, so the camera keeps the zoom that fitting the
         * bounds produces, subject to the cap.
         */
        private float zoomLevel = -1;

        public Builder() {}

        public Builder addMarker(MapMarker marker) {
            this.markers.add(marker);
            return this;
        }

        public Builder setHostViewGroup(ViewGroup hostViewGroup) {
            this.hostViewGroup = hostViewGroup;
            return this;
        }

        /**
         * Padding to apply to the span of all the markers.
         * A negative value uses the default span padding dimension.
         */
        public Builder setSpanPadding(int padding) {
            this.spanPadding = padding;
            return this;
        }

        /**
         * Sets the X offset to move the camera position by in the X direction.
         */
        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        /**
         * Sets the Y offset to move the camera position by in the Y direction.
         */
        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setBoundingArea(LatLng northeast, LatLng southwest) {
            this.northeast = northeast;
            this.southwest = southwest;
            return this;
        }

        public Builder setZoomLevel(float zoomLevel) {
            this.zoomLevel = zoomLevel;
            return this;
        }

        public HoundMapViewOverseer build() {
            if (hostViewGroup == null) {
                // Checked here because the constructor reads the host's context and inflates the
                // map layout into the host.
                throw new NullPointerException("You must set a host view group");
            }

            return new HoundMapViewOverseer(this);
        }
    }

    private final static String LOG_TAG = Logging.makeLogTag(HoundMapViewOverseer.class);
    private static final String EXTRA_MAPVIEW_BUNDLE_KEY = "extra_mapview_bundle_key";
    /**
     * Upper zoom cap, applied both to a fixed zoom level and to an overly close camera zoom.
     */
    private static final float MAX_ZOOM_LEVEL = 20.0f;

    /**
     * Becomes true in onMapReady. Before then gmap is null and loadMarkers only records markers.
     */
    private boolean initialized = false;
    private MapView mapView;
    private ViewGroup hostView;
    private View mapClickShield;
    private final List<MapMarker> mapMarkers = new ArrayList<>();
    private LatLng northeast;
    private LatLng southwest;
    private float zoomLevel;

    private final Context appCtx;

    private int spanPadding, offsetX, offsetY;
    private GoogleMap gmap;

    private HoundMapViewOverseer(HoundMapViewOverseer.Builder builder) {
        Context ctx = builder.hostViewGroup.getContext();
        // Keeps the application context for MapsInitializer, which runs later from the async map
        // callback.
        this.appCtx = ctx.getApplicationContext();
        mapMarkers.addAll(builder.markers);
        offsetX = builder.offsetX;
        offsetY = builder.offsetY;

        int defaultSpanPadding = ctx.getResources().getDimensionPixelSize(R.dimen.v_gmap_default_span_padding);
        // Example: a builder padding of -1 selects the resource default, while 0 or any positive
        // value is used as given.
        spanPadding = builder.spanPadding >= 0 ? builder.spanPadding : defaultSpanPadding;

        northeast = builder.northeast;
        southwest = builder.southwest;

        zoomLevel = builder.zoomLevel;

        this.hostView = builder.hostViewGroup;
        View v = LayoutInflater.from(hostView.getContext()).inflate(R.layout.v_gmap_view, hostView, false);
        // The inflated map layout is appended to the host, so each overseer built on the same host
        // adds another map view.
        hostView.addView(v);

        mapView = (MapView) v.findViewById(R.id.map);
        // The shield view comes from the same layout and receives the click listener passed to
        // setOnMapClickListener. It is made visible once the map is ready.
        mapClickShield = v.findViewById(R.id.map_shield);

        // Asynchronous request; onMapReady on this object is called later with the GoogleMap.
        mapView.getMapAsync(this);

    }

    public void setOnMapClickListener(View.OnClickListener onClickListener) {
        mapClickShield.setOnClickListener(onClickListener);
    }

    /**
     * This and the setters below change only stored fields. The camera moves only on the next
     * invalidate or loadMarkers call made after the map is ready.
     */
    public void clearBoundingBox() {
        this.northeast = null;
        this.southwest = null;
    }

    public void setBoundingBox(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public void clearZoomLevel() {
        // -1 restores fit-to-bounds zoom, which is still capped at MAX_ZOOM_LEVEL.
        zoomLevel = -1f;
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

    public void invalidate() {
        // Passes a copy because loadMarkers clears mapMarkers before adding the given list;
        // passing mapMarkers itself would empty it first.
        loadMarkers(new ArrayList<>(mapMarkers));
    }

    public void loadMarkers(List<MapMarker> markers) {
        this.mapMarkers.clear();
        this.mapMarkers.addAll(markers);

        if (this.mapMarkers.size() == 0) {
            // An empty list becomes a single default pin at latitude 0, longitude 0, so after a
            // load the map still has a point to frame.
            this.mapMarkers.add(new MapMarker(0d, 0d));
        }

        // Before the map is ready the markers are only stored, and onMapReady draws them later.
        if (initialized) {
            //we are good to go, let's do this.
            populateMap(gmap, mapMarkers);
        }
    }

    public void hide() {
        hostView.setVisibility(View.GONE);
    }

    public View getMapClickShield() {
        return mapClickShield;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Set before drawing so that later loadMarkers calls repopulate the map immediately.
        this.initialized = true;
        this.gmap = googleMap;

        mapClickShield.setVisibility(View.VISIBLE);

        MapsInitializer.initialize(appCtx);

        // Draws the markers stored by the builder or by earlier loadMarkers calls. With none
        // stored, populateMap returns without touching the map.
        populateMap(googleMap, mapMarkers);
    }

    private void populateMap(final GoogleMap gmap, List<MapMarker> markers) {
        if (markers == null || markers.isEmpty()) {
            return;
        }

		/*
         * since the maps can be recycled, we need to reset the state for this
		 * gmap view
		 */
        gmap.clear();
        // An empty listener replaces any earlier one on the map, so taps on the map surface itself
        // trigger nothing here.
        gmap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

            }
        });

        // Gotta turn this off, OK?
        gmap.getUiSettings().setMapToolbarEnabled(false);

        // Icon precedence for each marker is bitmap first, then resource id, then the default pin.
        for (MapMarker marker : markers) {
            //apply the marker
            final MarkerOptions markerOptions = new MarkerOptions();

            final LatLng latLng = new LatLng(marker.getLatitude(), marker.getLongitude());

            markerOptions.position(latLng);

            if (marker.getMarkerIcon() != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker.getMarkerIcon()));
            } else if (marker.getMarkerResId() != 0) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(marker.getMarkerResId()));
            } else {
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
            }
            gmap.addMarker(markerOptions);
        }

        LatLngBounds bounds;

        // Explicit corners are used only when both are set. Otherwise the bounds are the smallest
        // box containing every marker; for example, markers at (1,2) and (3,4) give southwest
        // (1,2) and northeast (3,4).
        if (this.northeast != null && this.southwest != null) {
            bounds = new LatLngBounds(this.southwest, this.northeast);
        } else {
            final LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (MapMarker marker : markers) {
                //To help determine the area of the bounds
                boundsBuilder.include(new LatLng(marker.getLatitude(), marker.getLongitude()));
            }

            //now there is a bounds!
            bounds = boundsBuilder.build();
        }

        // Fits the bounds with spanPadding pixels of padding on each side of the map view.
        final CameraUpdate latLngUpdate = CameraUpdateFactory.newLatLngBounds(bounds, spanPadding);
        final CameraUpdate finalZoomUpdate;

        // A fixed zoom is clamped into 0 to MAX_ZOOM_LEVEL; for example, 25 becomes 20, 12.5 stays
        // 12.5, and -1 skips this branch.
        if (zoomLevel >= 0) {
            finalZoomUpdate = CameraUpdateFactory.zoomTo(Math.max(0f, Math.min(zoomLevel, MAX_ZOOM_LEVEL)));
        } else {
            // Reads the camera's zoom as it stands at this point. If that zoom exceeds
            // MAX_ZOOM_LEVEL, a zoom-to-cap step is queued after the bounds move.
            final CameraPosition cameraPosition = gmap.getCameraPosition();

            //if the target zoom geographic span is larger than 20, let's narrow that bad boy
            if (cameraPosition.zoom > MAX_ZOOM_LEVEL) {
                finalZoomUpdate = CameraUpdateFactory.zoomTo(MAX_ZOOM_LEVEL);
            } else {
                //no zoom level bs here
                finalZoomUpdate = null;
            }
        }

        final CameraUpdate finalOffsetUpdate;
        // The scroll, in pixels, runs after the bounds and zoom moves so it shifts the framed
        // view; zero on both axes skips it.
        if (offsetX !=0 || offsetY != 0) {
            finalOffsetUpdate = CameraUpdateFactory.scrollBy(offsetX, offsetY);
        }   else {
            finalOffsetUpdate = null;
        }

        // The bounds-with-padding update needs a laid-out map view. At zero height, all camera
        // moves wait for the next global layout pass.
        if (mapView.getHeight() == 0) {
			/*
             * mapView is not fully baked yet, so just wait until the layout is
			 * done
			 */
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Order matters: fit the bounds, then cap or fix the zoom, then apply
                            // the pixel offset.
                            gmap.moveCamera(latLngUpdate);

                            if (finalZoomUpdate != null) {
                                gmap.moveCamera(finalZoomUpdate);
                            }

                            if (finalOffsetUpdate != null) {
                                gmap.moveCamera(finalOffsetUpdate);
                            }
                            // Removes itself so the camera moves only on the first layout pass
                            // after this call.
                            mapView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
            );
        } else {
            // the map view is already set, just update it

            gmap.moveCamera(latLngUpdate);

            if (finalZoomUpdate != null) {
                gmap.moveCamera(finalZoomUpdate);
            }

            if (finalOffsetUpdate != null) {
                gmap.moveCamera(finalOffsetUpdate);
            }
        }
    }

    /**
     * Returns the nested bundle stored under EXTRA_MAPVIEW_BUNDLE_KEY, or null when there is no
     * saved state.
     */
    private Bundle getMapsBundle(Bundle original) {
        if (original == null) {
            return null;
        }

        return original.getBundle(EXTRA_MAPVIEW_BUNDLE_KEY);
    }

    /**
     * Lifecycle forwards that do nothing when mapView is null. The MapView expects these calls in
     * its host's usual lifecycle order.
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
}

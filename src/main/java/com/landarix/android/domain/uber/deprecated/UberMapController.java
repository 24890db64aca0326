/*
 * Draws pickup and drop-off markers on an embedded Google Map and moves the camera to frame them.
 * Callers inflate the layout with inflateMap and then call initMap, which requests the map
 * asynchronously. onMapReady stores the map, sets fixed UI options and draws any locations already
 * given to updateLocations. Marker changes and the first location fix both go to updateMapCamera,
 * which frames points by the current entry of displayOrder. When the points a mode needs are
 * missing, it steps to the next mode through switchMapDisplayMode.
 */
package com.landarix.android.domain.uber.deprecated;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.core.model.common.MapLocationSpec;

@Deprecated
public class UberMapController implements OnMapReadyCallback {

    /**
     * Starting camera, used until markers or a location fix give something to frame.
     */
    public static final CameraPosition UNITED_STATES = CameraPosition.fromLatLngZoom(new LatLng(39.5, -98.35), 3 );

    private static final int PICKUP_LOCATION_MARKER_RES_ID = R.drawable.ic_start_map_pin;
    private static final int DROPOFF_LOCATION_MARKER_RES_ID = R.drawable.ic_destination_map_pin;

    private final Context context;
    /**
     * Set once from the first my-location fix. Until then it stays null, and the modes that use
     * the current location skip ahead or do nothing.
     */
    private LatLng myLatLng;
    private MapLocationSpec pickupLocation;
    private Marker pickupLocationMarker;
    private MapLocationSpec dropoffLocation;
    private Marker dropoffLocationMarker;
    private GoogleMap googleMap;

    /**
     * Position of the active mode within displayOrder, not a mode constant itself. It wraps modulo
     * the array length.
     */
    private int mapDisplayModeOrderedIndex = 0;
    private int[] displayOrder;
    /**
     * Count of nested mode switches in progress. It caps the recursion between
     * switchMapDisplayMode and updateMapCamera at one pass over displayOrder.
     */
    private int modeSwitchDepth = 0;

    //display mode constants
    public static final int DISPLAY_PICKUP_AND_DROPOFF = 0;
    public static final int DISPLAY_PICKUP_ONLY = 1;
    public static final int DISPLAY_CURRENT_WITH_PICKUP = 2;
    public static final int DISPLAY_DROPOFF_ONLY = 3;
    public static final int DISPLAY_PICKUP_OR_CURRENT = 4;

    /**
     * Used by the one-argument constructor: both markers first, then pickup or current location,
     * then drop-off alone.
     */
    private static final int[] DEFAULT_DISPLAY_ORDER = {
            DISPLAY_PICKUP_AND_DROPOFF,
            DISPLAY_PICKUP_OR_CURRENT,
            DISPLAY_DROPOFF_ONLY
    };

    //--------------------------------------------
    // Constructor
    //--------------------------------------------

    public UberMapController(Context context) {
        this(context, DEFAULT_DISPLAY_ORDER);
    }

    public UberMapController(Context context, int[] arrangedDisplayModes) {
        // An empty order would make the modulo in switchMapDisplayMode divide by zero and the
        // lookup in updateMapCamera fail, so it is rejected here. A value outside the five mode
        // constants matches no case in updateMapCamera and leaves the camera alone.
        if (arrangedDisplayModes == null || arrangedDisplayModes.length == 0) {
            throw new IllegalArgumentException("displayOrder cannot be null or empty");
        }

        this.context = context;
        this.displayOrder = arrangedDisplayModes;
    }

    //--------------------------------------------
    // OnMapReadyCallback - Implementation
    //--------------------------------------------

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // The camera starts at the fixed overview, and all gestures and controls are off, so the
        // map moves only when this class moves it.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(UNITED_STATES));
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        // The listener removes itself on the first fix. Only that first location is stored, and
        // later movement never recenters the camera.
        googleMap.setOnMyLocationChangeListener(location -> {
            //remove listener
            googleMap.setOnMyLocationChangeListener(null);

            myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            updateMapCamera(false);
        });

        // Outside debug mode taps do nothing. In debug mode each tap moves on to the next display
        // mode.
        googleMap.setOnMapClickListener(latLng -> {

            if (HoundApplication.getGraph().getConfig().isDebugMode()) {
                switchMapDisplayMode(true);
            }
        });

        // Draws markers for locations set through updateLocations before the map was ready, since
        // updateMap returned early then.
        updateMap();
    }

    //--------------------------------------------
    // Public Methods
    //--------------------------------------------

    public void inflateMap(LayoutInflater layoutInflater, ViewGroup container) {
        int resOd = R.layout.v_uber_map;
        // Lite mode picks a different layout resource. The map fragment that initMap later finds
        // comes from whichever layout is inflated here.
        if (HoundApplication.getGraph().getConfig().isUberMapLiteModeEnabled()) {
            resOd = R.layout.v_uber_map_lite;
        }
        layoutInflater.inflate(resOd, container);
    }

    public void initMap(FragmentManager fragmentManager, int mapViewResId) {

        // The fragment with this id must be a SupportMapFragment in the layout inflated earlier.
        // getMapAsync later calls onMapReady on this controller.
        SupportMapFragment mapFragment = ((SupportMapFragment) fragmentManager
          .findFragmentById(mapViewResId));

        mapFragment.getMapAsync(this);
    }

    public void updateLocations(MapLocationSpec pickupLocation,
                                MapLocationSpec dropoffLocation) {

        // Either location may be null. A null location leaves its existing marker where it was
        // rather than removing it.
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        updateMap();
    }

    private void updateMap() {

        //map is not loaded yet, so just quit
        if (googleMap == null) {
            return;
        }

        // The camera is refit only when a marker was added or actually moved, so repeating the
        // same coordinates causes no camera change.
        boolean needsMapCameraUpdate = false;

        //if either location is != null and it is a delta from the current marker location,
        //replace/add it to the map
        if (pickupLocation != null) {
            LatLng pickupLatLng = new LatLng(pickupLocation.getLatitude(), pickupLocation.getLongitude());
            if (pickupLocationMarker == null) {
                // The pickup marker, labeled "A", is created once. Later updates move it with
                // setPosition.
                pickupLocationMarker = googleMap.addMarker(getMarkerOptions("A", pickupLatLng, PICKUP_LOCATION_MARKER_RES_ID));
                needsMapCameraUpdate = true;

            } else if (!pickupLocationMarker.getPosition().equals(pickupLatLng)) {
                pickupLocationMarker.setPosition(pickupLatLng);
                needsMapCameraUpdate = true;
            }
        }
        if (dropoffLocation != null) {
            LatLng dropoffLatLng = new LatLng(dropoffLocation.getLatitude(), dropoffLocation.getLongitude());
            if (dropoffLocationMarker == null) {
                dropoffLocationMarker = googleMap.addMarker(getMarkerOptions("B", dropoffLatLng, DROPOFF_LOCATION_MARKER_RES_ID));
                needsMapCameraUpdate = true;

            } else if (!dropoffLocationMarker.getPosition().equals(dropoffLatLng)) {
                dropoffLocationMarker.setPosition(dropoffLatLng);
                needsMapCameraUpdate = true;
            }
        }

        if (needsMapCameraUpdate) {
            updateMapCamera(false);
        }
    }

    private MarkerOptions getMarkerOptions(String label, LatLng latLng, int drawableResId) {

        // The icon is the pin drawable rendered to a bitmap with the label painted on it.
        Bitmap bitmap = VMapPinDrawable.getMapPinAsBitmap(context, drawableResId, label);
        return new MarkerOptions()
         .position(latLng)
         .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    private void moveMapCameraToCurrentLocation(boolean animate) {
        if (myLatLng == null) {
            return;
        }

        moveMapCamera(animate, myLatLng);
    }

    private void moveMapCamera(boolean animate, LatLng... latLngs) {

        CameraUpdate cameraUpdate;
        // One point zooms to the configured Uber map zoom level. Two or more points fit a bounds
        // box with the dimension padding, as pickup and drop-off do in DISPLAY_PICKUP_AND_DROPOFF.
        if (latLngs.length == 1) {

            LatLng latLng = latLngs[0];
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, HoundApplication.getGraph().getConfig().getUberMapZoomLevel());

        } else {
            //for multiple bounds
            LatLngBounds.Builder latLongBoundsBuilder = LatLngBounds.builder();
            for (LatLng latLng : latLngs) {
                latLongBoundsBuilder.include(latLng);
            }

            int mapPadding = context.getResources().getDimensionPixelSize(R.dimen.v_uber_map_padding);
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLongBoundsBuilder.build(), mapPadding);
        }

        moveMapCamera(animate, cameraUpdate);
    }

    private void moveMapCamera(boolean animate, CameraUpdate cameraUpdate) {

        if (googleMap == null) {
            return;
        }

        //map has to be loaded first
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

            @Override
            public void onMapLoaded() {
                if (animate) {
                    googleMap.animateCamera(cameraUpdate);
                } else {
                    googleMap.moveCamera(cameraUpdate);
                }
            }
        });
    }

    private void switchMapDisplayMode(boolean animate) {

        //iterate to the next ordered index
        mapDisplayModeOrderedIndex = ++mapDisplayModeOrderedIndex % displayOrder.length;
        // Depth reaches displayOrder.length only after every mode has been tried once in one
        // chain. Past that point the switch stops without moving the camera.
        if (modeSwitchDepth >= displayOrder.length) {
            return;
        }
        modeSwitchDepth++;
        // The finally block lowers the depth even if updateMapCamera throws, so a later tap starts
        // with a fresh count.
        try {
            updateMapCamera(animate);
        } finally {
            modeSwitchDepth--;
        }
    }

    /**
     * A mode whose markers are missing moves on to the next mode through recursion. If no mode has
     * its points, this stops after trying every mode once and leaves the camera where it is.
     */
    private void updateMapCamera(boolean animate) {

        // Example with the default order and only a pickup marker: index 0 is
        // DISPLAY_PICKUP_AND_DROPOFF, which lacks the drop-off, so the index moves to 1. That
        // entry is DISPLAY_PICKUP_OR_CURRENT, which frames the pickup alone.
        switch (displayOrder[mapDisplayModeOrderedIndex]) {
            case DISPLAY_PICKUP_AND_DROPOFF:
                if (pickupLocationMarker == null || dropoffLocationMarker == null) {
                    switchMapDisplayMode(animate);
                } else {
                    moveMapCamera(animate, pickupLocationMarker.getPosition(), dropoffLocationMarker.getPosition());
                }
                break;

            case DISPLAY_PICKUP_ONLY:
                if (pickupLocationMarker == null) {
                    switchMapDisplayMode(animate);
                } else {
                    moveMapCamera(animate, pickupLocationMarker.getPosition());
                }
                break;

            case DISPLAY_DROPOFF_ONLY:
                if (dropoffLocationMarker == null) {
                    switchMapDisplayMode(animate);
                } else {
                    moveMapCamera(animate, dropoffLocationMarker.getPosition());
                }
                break;

            // Needs the location fix. With it, the camera frames the pickup alongside when its
            // marker exists, or the fix alone otherwise.
            case DISPLAY_CURRENT_WITH_PICKUP:
                if (myLatLng == null) {
                    switchMapDisplayMode(animate);
                } else if (pickupLocationMarker != null) {
                    moveMapCamera(animate, myLatLng, pickupLocationMarker.getPosition());
                } else {
                    moveMapCamera(animate, myLatLng);
                }
                break;
            // This mode never switches onward. Without a pickup marker it falls back to the
            // current location, and it does nothing when there is no fix either.
            case DISPLAY_PICKUP_OR_CURRENT:
                Marker pickup = pickupLocationMarker;
                if (pickup != null) {
                    moveMapCamera(animate, pickup.getPosition());
                } else {
                    moveMapCameraToCurrentLocation(animate);
                }
                break;
        }
    }

}

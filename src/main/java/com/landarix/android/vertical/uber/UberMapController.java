/*
 * Drives a Google Map that shows Uber pickup and drop-off pins and frames the camera around them.
 * Callers inflate the layout and call initMap, after which onMapReady stores the map and locations
 * arrive through updateLocations. Until the map is ready, updateMap does nothing, and onMapReady
 * calls it once to catch up. Marker changes and the first device location fix call
 * updateMapCamera, which picks a framing from displayOrder at the current index and falls through
 * to later modes when the markers a mode needs are missing. Each camera move waits until the map
 * reports it has loaded.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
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
import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.vertical.common.map.VMapPinDrawable;
import com.landarix.core.model.common.MapLocationSpec;

public class UberMapController implements OnMapReadyCallback {

    /**
     * Display modes. displayOrder lists which of them to try and in what order, and
     * mapDisplayModeOrderedIndex points into it.
     */
    public static final int DISPLAY_PICKUP_AND_DROPOFF = 0;
    public static final int DISPLAY_PICKUP_ONLY = 1;
    public static final int DISPLAY_CURRENT_WITH_PICKUP = 2;
    public static final int DISPLAY_DROPOFF_ONLY = 3;
    public static final int DISPLAY_PICKUP_OR_CURRENT = 4;

    /**
     * Country-wide starting view at zoom 3, shown until a pin or the device location is known.
     */
    public static final CameraPosition UNITED_STATES
            = CameraPosition.fromLatLngZoom(new LatLng(39.50, -98.35), 3);

    private static final int PICKUP_LOCATION_MARKER_RES_ID = R.drawable.ic_start_map_pin;
    private static final int DROPOFF_LOCATION_MARKER_RES_ID = R.drawable.ic_destination_map_pin;

    private final Context context;
    private GoogleMap googleMap;

    private MapLocationSpec pickupLocation;
    private MapLocationSpec dropoffLocation;

    private Marker pickupLocationMarker;
    private Marker dropoffLocationMarker;
    private LatLng myLatLng;

    /**
     * Position in displayOrder of the mode updateMapCamera uses. It only ever advances, wrapping
     * modulo the array length.
     */
    private int mapDisplayModeOrderedIndex = 0;
    private int[] displayOrder;
    /**
     * Number of nested mode switches under way, which caps the fall-through recursion at
     * displayOrder.length.
     */
    private int modeSwitchDepth = 0;

    public UberMapController(Context context) {
        // Default order: frame both pins, else the pickup or current location, else the drop-off.
        this(context, new int[] {
                DISPLAY_PICKUP_AND_DROPOFF,
                DISPLAY_PICKUP_OR_CURRENT,
                DISPLAY_DROPOFF_ONLY,
        });
    }

    public UberMapController(Context context, int[] displayOrder) {
        // An empty order would leave no mode to index and would make the modulo step in
        // switchMapDisplayMode divide by zero.
        if (displayOrder == null || displayOrder.length == 0) {
            throw new IllegalArgumentException("displayOrder cannot be null or empty");
        }

        this.context = context;
        this.displayOrder = displayOrder;
    }

    public void inflateMap(LayoutInflater inflater, ViewGroup container) {
        // The Config lite-mode flag picks between two layouts, and initMap later looks up the map
        // fragment inside the inflated one.
        int layoutRes = Config.get().isUberMapLiteModeEnabled() ?
                R.layout.v_uber_map_lite : R.layout.v_uber_map;
        inflater.inflate(layoutRes, container);
    }

    public void initMap(FragmentManager fragmentManager, int fragmentId) {
        // fragmentId must name a SupportMapFragment already in the manager. The map itself arrives
        // later in onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(fragmentId);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.googleMap = googleMap;

        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(UNITED_STATES));

        // The location dot is shown, but the location button is hidden and all gestures are
        // disabled, so the camera moves only under this class's control.
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        googleMap.getUiSettings().setMapToolbarEnabled(false);

        googleMap.getUiSettings().setCompassEnabled(false);

        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Unregisters itself so only the first fix sets myLatLng and reframes the camera,
                // and later movement is ignored.
                googleMap.setOnMyLocationChangeListener(null); // Once

                myLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                updateMapCamera(false);
            }
        });

        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map cycles to the next display mode only when debug mode is on.
                if (Config.get().isDebugMode()) {
                    switchMapDisplayMode(true);
                }
            }
        });

        // Locations may have been set before the map was ready, and this places their markers now.
        updateMap();
    }

    public void updateLocations(MapLocationSpec pickupLocation, MapLocationSpec dropoffLocation) {
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;

        updateMap();
    }

    /**
     * Adds or moves the A (pickup) and B (drop-off) markers to match the stored locations, and
     * reframes the camera only when a marker actually changed. A null location leaves any existing
     * marker where it is.
     */
    private void updateMap() {
        if (googleMap == null) {
            return;
        }

        boolean markerChanged = false;

        if (pickupLocation != null) {
            LatLng pickupLatLng = new LatLng(pickupLocation.getLatitude(), pickupLocation.getLongitude());
            if (pickupLocationMarker == null) {
                pickupLocationMarker = googleMap.addMarker(getMarkerOptions("A", pickupLatLng, PICKUP_LOCATION_MARKER_RES_ID));
                markerChanged = true;
            } else if (!pickupLocationMarker.getPosition().equals(pickupLatLng)) {
                pickupLocationMarker.setPosition(pickupLatLng);
                markerChanged = true;
            }
        }

        if (dropoffLocation != null) {
            LatLng dropoffLatLng = new LatLng(dropoffLocation.getLatitude(), dropoffLocation.getLongitude());
            if (dropoffLocationMarker == null) {
                dropoffLocationMarker = googleMap.addMarker(getMarkerOptions("B", dropoffLatLng, DROPOFF_LOCATION_MARKER_RES_ID));
                markerChanged = true;
            } else if (!dropoffLocationMarker.getPosition().equals(dropoffLatLng)) {
                dropoffLocationMarker.setPosition(dropoffLatLng);
                markerChanged = true;
            }
        }

        if (markerChanged) {
            updateMapCamera(false);
        }
    }

    /**
     * Renders the pin drawable with its letter into a bitmap that becomes the marker icon.
     */
    private MarkerOptions getMarkerOptions(String content, LatLng latLng, int pinDrawableId) {
        Bitmap bitmap = VMapPinDrawable.getMapPinAsBitmap(context, pinDrawableId, content);
        return new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    private void moveMapCameraToCurrentLocation(boolean animate) {
        if (myLatLng == null) {
            return;
        }

        moveMapCamera(animate, myLatLng);
    }

    /**
     * A single point is centered at the configured Uber zoom level. Two or more points are fitted
     * into bounds with the dimension padding, so pickup plus drop-off gives bounds spanning both
     * pins.
     */
    private void moveMapCamera(final boolean animate, LatLng... latLngs) {
        CameraUpdate cameraUpdate;

        if (latLngs.length == 1) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLngs[0], Config.get().getUberMapZoomLevel());
        } else {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLng : latLngs) {
                builder.include(latLng);
            }

            cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                builder.build(), context.getResources().getDimensionPixelSize(R.dimen.v_uber_map_padding));
        }

        moveMapCamera(animate, cameraUpdate);
    }

    /**
     * The update is applied from the map's loaded callback, so it waits until the map has finished
     * loading. The animate flag chooses between an animated move and an instant one.
     */
    private void moveMapCamera(final boolean animate, final CameraUpdate cameraUpdate) {
        if (googleMap == null) {
            return;
        }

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
        // The index advances before the depth check, so even a capped call moves on to the next
        // mode. With the default three-mode order at index 2, (2+1)%3 gives 0.
        mapDisplayModeOrderedIndex = (++mapDisplayModeOrderedIndex) % displayOrder.length;
        // Once the depth reaches the order length, every mode has been tried in this chain and the
        // recursion stops.
        if (modeSwitchDepth >= displayOrder.length) {
            return;
        }
        modeSwitchDepth++;
        // The depth is restored in finally, so an exception cannot leave it raised and block later
        // switches.
        try {
            updateMapCamera(animate);
        } finally {
            modeSwitchDepth--;
        }
    }

    /**
     * Frames the camera for the mode at the current index. When that mode's markers are missing,
     * it calls switchMapDisplayMode, which advances the index and re-enters this method. With the
     * default order and only a pickup set, mode 0 lacks the drop-off and switches to index 1,
     * which frames the pickup alone.
     */
    private void updateMapCamera(boolean animate) {
        // Each mode that lacks the markers it needs moves to the next mode. If no mode in the
        // order can be satisfied, this stops after trying every mode once and leaves the camera
        // where it is.
        switch (displayOrder[mapDisplayModeOrderedIndex]) {
            case DISPLAY_PICKUP_AND_DROPOFF:
                if (pickupLocationMarker == null || dropoffLocationMarker == null) {
                    switchMapDisplayMode(animate);
                    break;
                }

                moveMapCamera(animate,
                        pickupLocationMarker.getPosition(), dropoffLocationMarker.getPosition());
                break;

            case DISPLAY_PICKUP_ONLY:
                if (pickupLocationMarker == null) {
                    switchMapDisplayMode(animate);
                    break;
                }

                moveMapCamera(animate, pickupLocationMarker.getPosition());
                break;

            // Needs the device location. The pickup is added to the frame when present, and
            // otherwise only the current location is used.
            case DISPLAY_CURRENT_WITH_PICKUP:
                if (myLatLng == null) {
                    switchMapDisplayMode(animate);
                } else if (pickupLocationMarker != null) {
                    moveMapCamera(animate,
                            myLatLng, pickupLocationMarker.getPosition());
                } else {
                    moveMapCamera(animate, myLatLng);
                }
                break;

            case DISPLAY_DROPOFF_ONLY:
                if (dropoffLocationMarker == null) {
                    switchMapDisplayMode(animate);
                    break;
                }

                moveMapCamera(animate, dropoffLocationMarker.getPosition());
                break;

            // This mode never switches: with no pickup it uses the current location, and if that
            // is also unknown the camera stays put.
            case DISPLAY_PICKUP_OR_CURRENT:
                if (pickupLocationMarker == null) {
                    moveMapCameraToCurrentLocation(animate);
                } else {
                    moveMapCamera(animate, pickupLocationMarker.getPosition());
                }
                break;
        }
    }

}

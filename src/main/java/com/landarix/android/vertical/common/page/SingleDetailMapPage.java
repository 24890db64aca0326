/*
 * Shows one item as a marker on a Google map, with a custom info window and two buttons that move
 * the camera to the device location or back to the item. The factory puts the parcelable item and
 * an optional action bar title into the arguments, and onCreate reads them back. Every MapView
 * lifecycle call is forwarded from the page. The map is requested asynchronously once the first
 * layout pass is done, and setupMap runs when it arrives. firstRun is true only when the page was
 * created without saved state, and setupMap positions the camera only in that case, so a restored
 * map keeps its restored camera.
 */
package com.landarix.android.vertical.common.page;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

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
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.view.SingleMapItemView;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.java.utils.Strings;

import java.util.EnumSet;
import java.util.Set;

public class SingleDetailMapPage extends BaseVerticalPage {
    private MapView mapView;
    /**
     * Stays null until onMapReady delivers a map; the button listeners that use it are only
     * attached in setupMap, after it is set.
     */
    private GoogleMap gmap = null;
    private MapReadyCallbackImpl mapReadyCallback = new MapReadyCallbackImpl();;

    private static final String EXTRA_MODEL = "single_item_model";
    private static final String EXTRA_AB_TITLE = "action_bar_title";

    /**
     * Used as the initial zoom, and through getZoomLevel as the upper limit when the camera is
     * moved to the user or back to the item.
     */
    private static final float ZOOM_LEVEL = 15;
    private boolean firstRun;
    /**
     * The bundle handed to mapView.onCreate, kept so the map can restore its own state.
     */
    private Bundle viewSavedInstanceState;

    private MapSingleItem model;
    private String actionBarTitle;

    /**
     * Supplies the coordinates, the info window text, the address used for navigation, the marker
     * drawable, and the content types that the page reports as its own.
     */
    public interface MapSingleItem extends Parcelable {
        double getLatitude();

        double getLongitude();

        CharSequence getTitle(Resources res);

        CharSequence getSubtitle(Resources res);

        String getAddress(Resources res);

        int getMarkerDrawableResId();

        String getContentType();

        String getSubContentType();
    }


    /**
     * Both values go into the arguments bundle so they survive recreation of the page; the title
     * may be null, and then the base action bar setup is left unchanged.
     */
    public static SingleDetailMapPage newInstance(MapSingleItem model, String actionBarTitle) {
        SingleDetailMapPage fragment = new SingleDetailMapPage();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_MODEL, model);
        arguments.putString(EXTRA_AB_TITLE, actionBarTitle);
        fragment.setArguments(arguments);

        return fragment;
    }

    public static SingleDetailMapPage newInstance(MapSingleItem model) {
        return newInstance(model,null);
    }


    /**
     * Relies on model having been read in onCreate.
     */
    @Override
    public String getContentType() {
        return model.getContentType();
    }

    @Override
    public String getSubContentType() {
        return model.getSubContentType();
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Only a non-empty title replaces the default one, and in that case the logo is removed as
        // well.
        if(!Strings.isNullOrEmpty(actionBarTitle)){
            actionBar.setTitle(actionBarTitle);
            actionBar.setLogo(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = getArguments().getParcelable(EXTRA_MODEL);
        actionBarTitle = getArguments().getString(EXTRA_AB_TITLE);
        firstRun = (savedInstanceState == null);
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.NO_SEARCH_PANEL_PADDING);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.v_general_singleitem_map, container, false);
        mapView = view.findViewById(R.id.map_view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The framework bundle is used when there is one; otherwise the state from
        // getViewSavedState is used.
        viewSavedInstanceState = savedInstanceState != null ? savedInstanceState : getViewSavedState();

        // The listener removes itself on its first call, so getMapAsync is requested only once,
        // after the view has been laid out. The null check skips the request if mapView was
        // cleared in onDestroyContentView.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @SuppressWarnings("deprecation")
                @Override
                public void onGlobalLayout() {
                    if (mapView != null) {
                        mapView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);

                        mapView.getMapAsync(mapReadyCallback);
                    }
                }

            });
        }
        // Runs straight away, before the deferred layout listener fires, so the MapView is created
        // before the map is requested.
        mapView.onCreate(viewSavedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A MapView only renders and updates correctly when the host forwards its lifecycle calls,
        // as this method and the following ones do.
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
        // Cleared so that onViewSaveInstanceState and the layout listener skip a destroyed map.
        mapView = null;
    }

    @Override
    public void onViewSaveInstanceState(Bundle outState) {
        super.onViewSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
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
        // Because getInfoWindow returns a complete view, the Maps API uses it for the whole window
        // and never needs getInfoContents.
        gmap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            @Override
            public View getInfoWindow(Marker marker) {
                SingleMapItemView view = new SingleMapItemView(getActivity());
                view.populate(model);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        gmap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick(Marker marker) {
                // Tapping the info window starts driving navigation to the item's address through
                // MapUtil.
                Intent intent = MapUtil.createMapNavigateIntent(model.getAddress(getResources()), NavigationMethod.DRIVE);
                MapUtil.safeLaunchMapIntent(getActivity(), intent);
            }
        });

        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(model.getLatitude(), model.getLongitude()));
        options.icon(BitmapDescriptorFactory.fromResource(model.getMarkerDrawableResId()));
        // Opens the info window at once, so the item's details are visible without a tap.
        gmap.addMarker(options).showInfoWindow();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        boundsBuilder.include(new LatLng(model.getLatitude(), model.getLongitude()));
        // setMyLocationEnabled throws SecurityException when location permission is missing;
        // catching it lets the rest of the setup run without the location layer.
        try {
            gmap.setMyLocationEnabled(true);
        } catch (SecurityException ex) {
            // location permission not granted
        }
        // The built-in controls are switched off; this page's layout provides its own location and
        // recenter buttons.
        gmap.getUiSettings().setMyLocationButtonEnabled(false);
        gmap.getUiSettings().setZoomControlsEnabled(false);
        gmap.getUiSettings().setMapToolbarEnabled(false);

        // When state is restored, the MapView restores the previous camera, so the camera is moved
        // only on a first run.
        if (firstRun) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(model.getLatitude(),
                    model.getLongitude()), ZOOM_LEVEL);
            gmap.moveCamera(update);
        }

        // The buttons get listeners only after the map is ready, so a tap before that does
        // nothing.
        getView().findViewById(R.id.btn_current_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToCurrentLocation();
            }
        });

        getView().findViewById(R.id.btn_recenter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecenterOnItemButtonClick(gmap);
            }
        });
    }

    protected void moveToCurrentLocation() {
        // Without fine location permission this method does nothing at all.
        if (Permission.isGranted(Permission.FINE_LOCATION, getActivity())) {
            gmap.setMyLocationEnabled(true);
            Location currentLocation = LocationServiceSingleton.getLocationService(getActivity()).getLocation();
            if (currentLocation != null) {
                // The zoom is the smaller of the current zoom and getZoomLevel(): at 18 it drops
                // to 15, at 12 it stays at 12, so the camera can zoom out but never in.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),
                                currentLocation.getLongitude()),
                        (gmap.getCameraPosition().zoom > getZoomLevel()) ? getZoomLevel() : gmap.getCameraPosition().zoom);
                gmap.animateCamera(update);
            } else {
                // The location service returned no location, so the user is told with a toast
                // instead of the camera moving.
                Util.showStyledToast(
                        getActivity(),
                        R.string.v_map_unable_to_retrieve_current_location,
                        Toast.LENGTH_SHORT);
            }
        }
    }


    /**
     * The parameter shadows the gmap field. The zoom rule is the same as in moveToCurrentLocation:
     * the camera is capped at getZoomLevel() and never zoomed in.
     */
    protected void onRecenterOnItemButtonClick(GoogleMap gmap) {
        // recenter the camera on the item location
        gmap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(model.getLatitude(),
                        model.getLongitude()),
                (gmap.getCameraPosition().zoom > getZoomLevel()) ? getZoomLevel() : gmap.getCameraPosition().zoom));
    }


    /**
     * Subclasses can override this to change both the initial zoom cap and the button zoom cap.
     */
    protected float getZoomLevel() {
        return ZOOM_LEVEL;
    }


}

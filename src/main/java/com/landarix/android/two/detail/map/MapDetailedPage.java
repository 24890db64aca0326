/*
 * Shows one or more MapLocationSpec entries as map pins; each pin has an info window with the
 * label and address, and tapping that window opens the location through a map intent. newInstance
 * stores the wrapped list in the arguments, and onCreate unwraps it into locationSpecs.
 * getFullMapMarkers and getDefaultZoomLevel then read that list. When there is exactly one
 * location, its own radius sets the starting zoom.
 */
package com.landarix.android.two.detail.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.map.full.FullMarkerInfoView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;

import java.util.ArrayList;
import java.util.List;

public class MapDetailedPage extends DetailListMapPage<MapLocationSpec> {

    /**
     * Bundle key shared by newInstance, which writes the wrapped list, and onCreate, which reads
     * it back.
     */
    private static final String EXTRA_LOCATION_SPECS = "LOCATION_SPECS";

    private List<MapLocationSpec> locationSpecs;

    public static MapDetailedPage newInstance(ArrayList<MapLocationSpec> locationSpecs, ResultIdentity identity) {
        MapDetailedPage fragment = new MapDetailedPage();
        Bundle args = fragment.getArgs(identity);
        args.putParcelableArrayList(EXTRA_LOCATION_SPECS, HoundParcels.wrap(locationSpecs));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps a single spec in a one-element list, so it takes the single-location zoom path in
     * getDefaultZoomLevel.
     */
    public static MapDetailedPage newInstance(MapLocationSpec locationSpec, ResultIdentity identity) {
        ArrayList<MapLocationSpec> locationSpecs = new ArrayList<>();
        locationSpecs.add(locationSpec);
        return newInstance(locationSpecs, identity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle args = getArguments();
            // The list comes back as wrapped Parcelables and is unwrapped; without arguments,
            // locationSpecs stays null and no markers are made.
            ArrayList<Parcelable> wrappedSpecs = args.getParcelableArrayList(EXTRA_LOCATION_SPECS);
            locationSpecs = HoundParcels.unwrap(wrappedSpecs);
        }
    }

    @Override
    protected List<FullMapMarker<MapLocationSpec>> getFullMapMarkers() {
        List<FullMapMarker<MapLocationSpec>> markers = new ArrayList<>();
        if (locationSpecs == null || locationSpecs.isEmpty()) {
            return markers;
        }

        // The list position becomes the marker index, for example the third spec gets index 2. The
        // spec itself is the context passed to the info window callbacks.
        for (int i = 0; i < locationSpecs.size(); i++) {
            MapLocationSpec locationSpec = locationSpecs.get(i);
            markers.add(new FullMapMarker<>(locationSpec.getLatitude(),
                    locationSpec.getLongitude(),
                    i,
                    locationSpec));
        }
        return markers;
    }

    @Override
    protected float getDefaultZoomLevel() {
        // Exactly one location: the zoom comes from that spec's getZoomLevelForRadius, cast to
        // float. An empty list, a list of two or more, or a null list falls back to the base
        // default.
        if (locationSpecs != null && locationSpecs.size() == 1) {
            return (float) locationSpecs.get(0).getZoomLevelForRadius();
        } else {
            return super.getDefaultZoomLevel();
        }
    }

    @Override
    protected void onFullMarkerSelected(MapLocationSpec markerContext, int markerIndex) {
        //do nothing
    }

    @Override
    protected View provideMarkerInfoWindow(MapLocationSpec markerContext) {
        FullMarkerInfoView infoView = new FullMarkerInfoView(getContext());
        infoView.populate(markerContext.getLabel(), markerContext.getAddress());
        return infoView;
    }

    @Override
    protected boolean shouldDisplayMarkerInfoWindow() {
        // Turns on the info windows that provideMarkerInfoWindow builds from each spec's label and
        // address.
        return true;
    }

    @Override
    protected void onMarkerInfoWindowSelected(MapLocationSpec markerContext) {
        // Opens the tapped spec through a map intent, launched via MapUtil.safeLaunchMapIntent
        // with the fragment's context.
        Intent intent = MapUtil.createMapIntent(markerContext);
        MapUtil.safeLaunchMapIntent(getContext(), intent);
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        // No header is shown above a selected marker.
        return null;
    }
}

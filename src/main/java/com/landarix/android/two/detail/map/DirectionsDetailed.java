/*
 * Shows a directions result on a map: it reads a DirectionsModel from the fragment arguments, pins
 * the start as "A" and the destination as "B", and puts a header above the map that starts
 * navigation to the destination. newInstance wraps the model into the arguments, and onCreate
 * unwraps it into the directions field. getFullMapMarkers, the header and the navigation click all
 * read that field afterwards, so they depend on onCreate having run first. Marker taps and info
 * window taps are ignored, and no info window view is supplied.
 */
package com.landarix.android.two.detail.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.IndexedMapPin;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.viewholder.map.MapItemView;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.local.DirectionsModel;

import java.util.ArrayList;
import java.util.List;

public class DirectionsDetailed extends DetailListMapPage<DirectionsModel> {

    /**
     * Bundle key shared by newInstance, which writes the wrapped model, and onCreate, which reads
     * it back; both sides must use the same key.
     */
    protected static final String EXTRA_MODEL = "MODEL";
    /**
     * Marker indexes: getIndexedMapPin treats only index 0 as the start, and any other index as
     * the destination.
     */
    protected static final int START_INDEX = 0;
    protected static final int DESTINATION_INDEX = 1;

    public static final String START_LABEL = "A";
    public static final String DESTINATION_LABEL = "B";

    private DirectionsModel directions;

    /**
     * Adds the wrapped model to the base arguments from getArgs(identity); a fragment made with
     * the bare constructor gets no model and so shows no pins.
     */
    public static DirectionsDetailed newInstance(DirectionsModel directions, Identity identity) {
        DirectionsDetailed fragment = new DirectionsDetailed();
        Bundle args = fragment.getArgs(identity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(directions));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, directions stays null and getFullMapMarkers returns an empty
            // list.
            directions = HoundParcels.unwrap(args.getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected List<FullMapMarker<DirectionsModel>> getFullMapMarkers() {
        List<FullMapMarker<DirectionsModel>> markers = new ArrayList<>();
        if (directions == null) {
            return markers;
        }

        // Each end is optional, so the list holds zero, one or two markers; indexes stay fixed, so
        // a destination without a start is still index 1 and labelled "B".
        if (directions.getStartLocationSpec() != null) {
            markers.add(createFullMapMarker(directions.getStartLocationSpec(), START_INDEX));
        }
        if (directions.getDestinationLocationSpec() != null) {
            markers.add(createFullMapMarker(directions.getDestinationLocationSpec(), DESTINATION_INDEX));
        }

        return markers;
    }

    @NonNull
    private FullMapMarker<DirectionsModel> createFullMapMarker(MapLocationSpec locationSpec, int index) {
        // Each marker gets the unselected pin for its index and carries the whole model as its
        // context, so both markers share one context object.
        return new FullMapMarker<>(
                locationSpec.getLatitude(),
                locationSpec.getLongitude(),
                getIndexedMapPin(index, false),
                index,
                directions);
    }

    @Override
    protected void onFullMarkerSelected(DirectionsModel markerContext, int markerIndex) {
        //do nothing
    }

    @Override
    protected void onMarkerInfoWindowSelected(DirectionsModel markerContext) {
        //do nothing
    }

    @Override
    protected View provideMarkerInfoWindow(DirectionsModel markerContext) {
        return null;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        MapItemView mapItemView = new MapItemView(getContext());
        // The header always describes the destination, matching the navigation it starts when
        // tapped.
        mapItemView.bind(directions.getDestinationLocationSpec(),
                R.drawable.ic_two_map_navigation, null);
        mapItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToDestination(view);
            }
        });
        return mapItemView;
    }

    private void navigateToDestination(View clickedView) {
        if (directions == null) {
            return;
        }

        // The intent is built from the destination spec together with the model's navigation
        // method.
        Intent creator = MapUtil.createMapNavigateIntent(
                directions.getDestinationLocationSpec(), directions.getNavigationMethod());

        // Launches with the clicked view's context, through MapUtil.safeLaunchMapIntent.
        MapUtil.safeLaunchMapIntent(clickedView.getContext(), creator);
    }

    @Override
    protected Bitmap getIndexedMapPin(int index, boolean selected) {
        // One flag picks both the label and the pin style, for example index 1 gives "B" with
        // isStart false; the selected argument is not used, so a pin looks the same selected or
        // not.
        boolean isStart = index == START_INDEX;
        String label = isStart ? START_LABEL : DESTINATION_LABEL;
        return IndexedMapPin.getMapPinAsBitmap(getActivity(), label, isStart);
    }
}

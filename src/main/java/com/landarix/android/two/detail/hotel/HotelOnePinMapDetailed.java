/*
 * Shows one hotel as a single map pin and offers driving directions to its street address.
 * newInstance stores the wrapped Hotel in the arguments, onCreate unwraps it, and
 * getFullMapMarkers turns it into one marker at position 0 with the hotel pin drawable. The
 * marker's info window shows the hotel name and street address, and selecting it launches a drive
 * navigation intent through MapUtil. The selected-marker header hooks do nothing because the info
 * window carries all the interaction here.
 */
package com.landarix.android.two.detail.hotel;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.map.full.FullMarkerInfoView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.hotel.Hotel;

import java.util.ArrayList;
import java.util.List;

public class HotelOnePinMapDetailed extends DetailListMapPage<Hotel> {

    private static final String LOG_TAG = HotelOnePinMapDetailed.class.getSimpleName();

    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Stays null when the fragment has no arguments; getFullMapMarkers then yields an empty list.
     */
    private Hotel model;

    public static HotelOnePinMapDetailed newInstance(Hotel
                                                     hotel, ResultIdentity resultIdentity) {
        HotelOnePinMapDetailed fragment = new HotelOnePinMapDetailed();
        Bundle args = fragment.getArgs(resultIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(hotel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Parcelable parcelable = getArguments().getParcelable(EXTRA_MODEL);
            model = (Hotel) HoundParcels.unwrap(parcelable);
        }
    }

    @Override
    protected List<FullMapMarker<Hotel>> getFullMapMarkers() {
        List<FullMapMarker<Hotel>> markers = new ArrayList<>();
        // With no hotel there is nothing to place, so an empty list goes back rather than a marker
        // built from null.
        if (model == null) {
            return markers;
        }
        // Position 0, because this page only ever has this one marker.
        markers.add(new FullMapMarker<>(HotelUtils.getLatitude(model),
                                        HotelUtils.getLongitude(model),
                                        R.drawable.ic_hotels_map_pin,
                                        0,
                                        model));
        return markers;
    }

    @Override
    protected boolean shouldDisplayMarkerInfoWindow() {
        // Turned on because the info window is this page's only way to start navigation.
        return true;
    }

    @Override
    protected void onFullMarkerSelected(Hotel renderModel, int position) {
        // nop
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        // nop
        return null;
    }

    @Override
    protected View provideMarkerInfoWindow(Hotel renderModel) {
        FullMarkerInfoView infoView = new FullMarkerInfoView(getContext());
        // The address may be null when the hotel has no location; it is passed on unchanged for
        // the view to handle.
        infoView.populate(renderModel.getName(), getFullAddress(renderModel));
        return infoView;
    }

    @Override
    public void onMarkerInfoWindowSelected(Hotel renderModel) {
        String fullAddress = getFullAddress(renderModel);
        // isEmpty covers both a null address, for a hotel without a location, and an empty string,
        // so no intent is built without a destination.
        if (TextUtils.isEmpty(fullAddress)) {
            Log.e(LOG_TAG, "onMarkerInfoWindowSelected: " +
                    "unable to navigate with empty address.");
            return;
        }
        // The travel mode is always DRIVE; the destination is the street address as text, not the
        // marker's coordinates.
        MapUtil.safeLaunchMapIntent(getActivity(),
                                  MapUtil.createMapNavigateIntent(fullAddress,
                                                                  NavigationMethod.DRIVE));
    }

    /**
     * Returns null if the hotel or its location is missing; otherwise only the street address is
     * used.
     */
    private String getFullAddress(Hotel hotel) {
        if (hotel == null || hotel.getLocation() == null) {
            return null;
        }
        return hotel.getLocation().getStreetAddress();
    }
}

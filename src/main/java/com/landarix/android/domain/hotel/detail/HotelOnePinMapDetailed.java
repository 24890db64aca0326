/*
 * Shows a map page with a single pin for one hotel. newInstance stores the hotel in the page's
 * arguments, and onCreate reads it back into model. getFullMapMarkers turns model into that one
 * marker. The pin's info window shows the hotel's name and street address. Tapping the info window
 * starts driving navigation to that street address.
 */
package com.landarix.android.domain.hotel.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.MapNavigationCriteria;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.MapUtil;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.map.full.FullMarkerInfoView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelLocation;

import java.util.ArrayList;
import java.util.List;

public class HotelOnePinMapDetailed extends DetailListMapPage<Hotel> {
    private static final String LOG_TAG = "HotelOnePinMapDetailed";

    /**
     * Arguments key shared by newInstance, which writes the wrapped hotel, and onCreate, which
     * unwraps it.
     */
    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Stays null when the page has no arguments; getFullMapMarkers then yields no pin.
     */
    private Hotel model;

    /**
     * Starts from the base page's bundle for the result identity and adds the wrapped hotel. The
     * arguments must be set before the page is created so that onCreate can find them.
     */
    public static HotelOnePinMapDetailed newInstance(Hotel hotel,
                                                     ResultIdentity resultIdentity) {
        HotelOnePinMapDetailed page = new HotelOnePinMapDetailed();
        Bundle args = page.getArgs(resultIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(hotel));
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The cast relies on the bundle having been filled by newInstance with a Hotel.
            model = (Hotel) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected void onFullMarkerSelected(Hotel item, int position) {
        // do nothing
    }

    @Override
    protected boolean shouldDisplayMarkerInfoWindow() {
        return true;
    }

    @Override
    protected View provideMarkerInfoWindow(Hotel item) {
        // The address line comes from getFullAddress, so it is null when the hotel has no
        // location.
        FullMarkerInfoView markerInfoView = new FullMarkerInfoView(getContext());
        markerInfoView.populate(item.getName(), getFullAddress(item));
        return markerInfoView;
    }

    @Override
    public void onMarkerInfoWindowSelected(Hotel item) {
        String fullAddress = getFullAddress(item);
        // With no street address there is nothing to navigate to, so only an error is logged and
        // no intent is launched.
        if (TextUtils.isEmpty(fullAddress)) {
            Log.e(LOG_TAG, "onMarkerInfoWindowSelected: unable to navigate with empty address.");
        } else {
            MapLocationSpec locationSpec = new MapLocationSpec();
            locationSpec.setAddress(fullAddress);

            // The destination is given only as address text, not the pin's coordinates, and DRIVE
            // is the navigation method.
            Intent intent = MapIntentBuilderFactory.Companion.create(locationSpec, null, NavigationMethod.DRIVE, new MapNavigationCriteria(), true).build();
            MapUtil.safeLaunchMapIntent(getActivity(), intent);
        }
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup containerView) {
        return null;
    }

    @Override
    protected List<FullMapMarker<Hotel>> getFullMapMarkers() {
        List<FullMapMarker<Hotel>> markers = new ArrayList<>();

        // Returns an empty list rather than null, so callers can iterate without checking.
        if (model == null) {
            return markers;
        }

        // The marker carries model as its item, so info-window callbacks receive this same hotel.
        final FullMapMarker<Hotel> mapMarker = new FullMapMarker<>(
                HotelUtil.getLatitude(model),
                HotelUtil.getLongitude(model),
                R.drawable.ic_hotels_map_pin,
                0,
                model);
        markers.add(mapMarker);
        return markers;
    }

    private String getFullAddress(Hotel hotel) {
        HotelLocation hotelLocation;
        // Yields null when the hotel or its location is null. The location is assigned inside the
        // condition, so getLocation is called only once.
        return hotel == null || (hotelLocation = hotel.getLocation()) == null ? null : hotelLocation.getStreetAddress();
    }
}

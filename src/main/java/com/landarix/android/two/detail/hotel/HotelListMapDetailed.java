/*
 * Shows a list of hotels on a map, one numbered pin per hotel, with a header card for the selected
 * pin. newInstance adds the ShowListHotel to the DetailListMapPage argument bundle in wrapped
 * parcelable form, and onCreate unwraps it into model. The overridden hooks then supply one marker
 * per hotel, create the single header view, and rebind that view whenever a marker is selected.
 * Tapping the header opens the hotel detail page with the list's check-in and check-out times.
 * Marker info windows are not used: provideMarkerInfoWindow returns null and its selection hook is
 * empty.
 */
package com.landarix.android.two.detail.hotel;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.android.two.viewholder.hotel.view.HotelListItemView;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelListMapDetailed extends DetailListMapPage<Hotel> {

    private static final String LOG_TAG = HotelListMapDetailed.class.getSimpleName();

    /**
     * Bundle key shared by newInstance, which writes the wrapped model, and onCreate, which reads
     * it back.
     */
    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Assigned only in onCreate, from the fragment arguments.
     */
    private ShowListHotel model;

    /**
     * Created once in provideSelectedMarkerHeader and reused for every selection; it stays null
     * until that hook runs.
     */
    private HotelListItemView itemView;

    /**
     * Builds on the base class's argument bundle for resultIdentity and adds the hotel list under
     * EXTRA_MODEL.
     */
    public static HotelListMapDetailed newInstance(ShowListHotel
                                                   showListHotel, ResultIdentity resultIdentity) {
        HotelListMapDetailed fragment = new HotelListMapDetailed();
        Bundle args = fragment.getArgs(resultIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(showListHotel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Parcelable parcelable = getArguments().getParcelable(EXTRA_MODEL);
            model = (ShowListHotel) HoundParcels.unwrap(parcelable);
        }
    }

    @Override
    protected List<FullMapMarker<Hotel>> getFullMapMarkers() {
        List<FullMapMarker<Hotel>> markers = new ArrayList<>();
        List<Hotel> hotels = model.getHotels();
        // The loop index does double duty as the pin index and the marker position; the third
        // hotel (i = 2) gets getIndexedMapPin(2, false) and position 2, so markers keep the list
        // order.
        for (int i = 0; i < hotels.size(); i++) {
            final Hotel hotel = hotels.get(i);
            markers.add(new FullMapMarker<>(HotelUtils.getLatitude(hotel),
                                            HotelUtils.getLongitude(hotel),
                                            getIndexedMapPin(i, false),
                                            i, hotel));
        }
        return markers;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        // The container argument is not used; the view is built from the context alone and stored
        // so later selections can rebind it.
        itemView = new HotelListItemView(getContext());
        return itemView;
    }

    @Override
    protected void onFullMarkerSelected(final Hotel item,
                                        int position) {
        // A selection that arrives before the header exists is logged and dropped, since there is
        // no view to bind into.
        if (itemView == null) {
            Log.w(LOG_TAG, "onFullMarkerSelected: item view is null");
            return;
        }
        itemView.bind(item, position);
        // Each selection installs a fresh listener that replaces the previous one, so a tap always
        // opens the most recently bound hotel, captured through the final item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stay dates come from the list model, not from the hotel, so every hotel on
                // this map opens with the same check-in and check-out times.
                ConvoRenderer.get()
                             .getNavControls()
                             .goToDetail(HotelDetailed.newInstance(item,
                                                                   model.getCheckInDateAndTime(),
                                                                   model.getCheckOutDateAndTime(),
                                                                   getCurrentIdentity()));
            }
        });
    }

    /**
     * Left empty because this page shows no info windows.
     */
    @Override
    public void onMarkerInfoWindowSelected(Hotel renderModel) {

    }

    @Override
    protected View provideMarkerInfoWindow(Hotel renderModel) {
        return null;
    }
}

/*
 * Shows a full-screen map of the hotels in a show-list model, with one item view that displays the
 * selected hotel. newInstance wraps the model into the arguments and onCreate unwraps it.
 * onCreateModelMapMarker builds one marker per hotel. onCreateItemContentView creates the single
 * shared HotelListItemView, and onSelectItem fills it for each selection, so it relies on that
 * view having been created first.
 */
package com.landarix.android.vertical.hotel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.hotel.util.HotelMapMarker;
import com.landarix.android.vertical.hotel.view.HotelListItemView;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelListMapPage extends AbsListMapPage<Hotel> {

    /**
     * The key only needs to match between newInstance and onCreate.
     */
    private static final String EXTRA_MODEL = "restaurants_model";
    private ShowListHotel model;
    /**
     * A single view reused for every selected hotel, not one view per hotel.
     */
    private HotelListItemView hotelItemView;

    public static HotelListMapPage newInstance(ShowListHotel model) {
        HotelListMapPage f = new HotelListMapPage();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (ShowListHotel) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    protected List<AbsListMapPage.ModelMapMarker<Hotel>> onCreateModelMapMarker() {
        List<AbsListMapPage.ModelMapMarker<Hotel>> modelMapMarkers = new ArrayList<AbsListMapPage.ModelMapMarker<Hotel>>();
        for (Hotel hotel : model.getHotels()) {
            modelMapMarkers.add(new HotelMapMarker(hotel));
        }
        return modelMapMarkers;
    }

    @Override
    protected View onCreateItemContentView(LayoutInflater inflater, ViewGroup parent) {
        // Kept in the field so onSelectItem can repopulate this same view.
        hotelItemView = new HotelListItemView(getActivity());
        hotelItemView.setBackgroundResource(R.drawable.content_bg);
        return hotelItemView;
    }

    @Override
    protected void onSelectItem(final Hotel item, final int position) {
        // Repopulating and replacing the listener makes a tap open the hotel that is selected now,
        // with the model's check-in and check-out times.
        hotelItemView.populate(item, position, getVerticalCallbacks());
        hotelItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotelDetailsPage hotelPage = HotelDetailsPage.newInstance(item, model.getCheckInDateAndTime(), model.getCheckOutDateAndTime());
                getVerticalCallbacks().beginPageTransaction()
                        .setPage(hotelPage)
                        .commit();
            }
        });
    }

    @Override
    public String getContentType() {
        return "HotelCommand";
    }

    @Override
    public String getSubContentType() {
        // Gives "ShowList:Map", which sets this page apart from the list card's plain "ShowList".
        return HotelVerticalFactory.HotelCommandKind.SHOW_LIST.getJsonValue() + ":Map";
    }
}

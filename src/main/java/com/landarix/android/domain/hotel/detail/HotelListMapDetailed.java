/*
 * Full-map page for a list of hotels, with one numbered marker per hotel. Selecting a marker fills
 * a reusable header view with that hotel; tapping the header opens HotelDetailed for it, with stay
 * dates taken from the list model. The model travels through the argument bundle: newInstance
 * writes it, and onCreate reads it back. The base list-map page calls the overrides here to get
 * markers, the header view and selection events.
 */
package com.landarix.android.domain.hotel.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.domain.hotel.view.HotelListItemView;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelListMapDetailed extends DetailListMapPage<Hotel> {

    /**
     * Bundle key written in newInstance and read in onCreate.
     */
    private final static String EXTRA_MODEL = "extra_model";

    private final static String LOG_TAG = "HotelListMapDetailed";

    /**
     * Set in onCreate; getFullMapMarkers reads its hotel list, and the header's click listener
     * reads its dates.
     */
    private ShowListHotel model;

    /**
     * Created once in provideSelectedMarkerHeader and rebound on each marker selection.
     */
    private HotelListItemView itemView;

    public static HotelListMapDetailed newInstance(ShowListHotel model,
                                                   ResultIdentity identity) {
        HotelListMapDetailed fragment = new HotelListMapDetailed();
        Bundle args = fragment.getArgs(identity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected List<FullMapMarker<Hotel>> getFullMapMarkers() {
        // Markers follow list order: marker i carries index i, pin getIndexedMapPin(i, false), and
        // hotels.get(i) as its payload. The selection callback therefore receives both the hotel
        // and its position.
        List<FullMapMarker<Hotel>> markers = new ArrayList<>();
        List<Hotel> hotels = model.getHotels();
        for (int i = 0; i < hotels.size(); i++) {
            Hotel hotel = hotels.get(i);
            markers.add(new FullMapMarker<>(
                    HotelUtil.getLatitude(hotel),
                    HotelUtil.getLongitude(hotel),
                    getIndexedMapPin(i, false),
                    i,
                    hotel));
        }
        return markers;
    }


    @Override
    protected View provideMarkerInfoWindow(Hotel marker) {
        return null;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        // The reference is kept so onFullMarkerSelected can rebind the same view rather than
        // create a new one.
        itemView = new HotelListItemView(getContext());
        return itemView;
    }

    @Override
    protected void onFullMarkerSelected(final Hotel item, final int index) {
        // A selection that arrives before the header view exists is logged and ignored.
        if (itemView == null) {
            Log.w(LOG_TAG, "onFullMarkerSelected: item view is null");
            return;
        }
        itemView.bind(item, index);
        // Setting a new listener replaces the previous one, so a tap opens the most recently
        // selected hotel.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page receives the check-in and check-out dates from the list model,
                // along with the tapped hotel and the current identity.
                HotelDetailed detailed =
                        HotelDetailed.newInstance(item,
                                model.getCheckInDateAndTime(),
                                model.getCheckOutDateAndTime(),
                                getCurrentIdentity());
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        });
    }

    @Override
    public void onMarkerInfoWindowSelected(final Hotel marker) {

    }
}

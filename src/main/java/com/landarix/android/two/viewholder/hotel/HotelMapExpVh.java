/*
 * Shows every hotel in a ShowListHotel as map markers. Tapping the map overlay opens the hotel
 * list map detail page for the same list and identity.
 */
package com.landarix.android.two.viewholder.hotel;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.hotel.HotelListMapDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.core.two.hotel.ShowListHotel;

public class HotelMapExpVh extends MapCondVh<ShowListHotel, NuggetIdentity> {

    public HotelMapExpVh(ViewGroup parent, int position) {
        super(parent, position, false);
    }

    @Override
    public void reset() {
        // Adds no state beyond the base class, so clearing the markers and listener is left to it.
        super.reset();
    }

    @Override
    public void bind(final ShowListHotel showList, final NuggetIdentity identity) {
        super.bind(showList, identity);

        // A null list leaves the map as the base bind() left it, with no overlay click listener.
        if (null == showList) {
            return;
        }

        // This overload is given no count, unlike the condensed hotel view, which passes 5.
        bindMapMarkers(HotelUtils.getMapMarkers(itemView.getContext(), showList));
        bindMapOverlayClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final HotelListMapDetailed page = HotelListMapDetailed.newInstance(showList, identity);
                ConvoRenderer.get().getNavControls().goToDetail(page);
            }
        });
    }
}

/*
 * Shows one hotel from a ShowListHotel as a single list row. The identity's item index selects the
 * hotel, which is drawn by a HotelListItemView that HotelListItemVh_ViewBinding fills. A click
 * opens that hotel's detail page with the list's check-in and check-out times.
 */
package com.landarix.android.two.viewholder.hotel;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.facebook.common.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.hotel.HotelDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.hotel.view.HotelListItemView;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.ShowListHotel;

public class HotelListItemVh extends ResponseVh<ShowListHotel, ListItemIdentity> {
    @BindView(R.id.list_item)
    HotelListItemView rowView;

    public HotelListItemVh(ViewGroup parent, int position) {
        super(parent, position, false);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the row's content so a reused holder shows nothing from the previous hotel.
        rowView.reset();
    }

    @Override
    public void bind(final ShowListHotel showListHotel, final ListItemIdentity identity) {
        super.bind(showListHotel, identity);

        // The index addresses the full hotel list. For example, an item index of 4 binds the fifth
        // hotel and passes 4 on to the row view.
        int rowIndex = identity.getItemIndex();
        final Hotel hotel = showListHotel.getHotels().get(rowIndex);
        rowView.bind(hotel, rowIndex);
        rowView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final HotelDetailed page = HotelDetailed.newInstance(hotel, showListHotel.getCheckInDateAndTime(), showListHotel.getCheckOutDateAndTime(), identity);
                // Opens the detail page directly through the renderer's navigation controls.
                ConvoRenderer.get().getNavControls().goToDetail(page);
            }
        });
    }
}

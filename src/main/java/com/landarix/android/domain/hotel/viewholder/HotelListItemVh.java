/*
 * Binds one hotel from a ShowListHotel into a single list row and opens that hotel's detail page
 * on click. The hotel is picked by the item index in its ListItemIdentity. reset clears the row
 * view along with the base holder.
 */
package com.landarix.android.domain.hotel.viewholder;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.hotel.detail.HotelDetailed;
import com.landarix.android.domain.hotel.view.HotelListItemView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.ShowListHotel;

/**
 * We essentially just call the HotelListItemView inside here
 */
public class HotelListItemVh extends ResponseVh<ShowListHotel, ListItemIdentity> {

    HotelListItemView rowView = itemView.findViewById(R.id.list_item);

    public HotelListItemVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes, false);
    }

    @Override
    public void reset() {
        super.reset();
        rowView.reset();
    }


    @Override
    public void bind(final ShowListHotel model,
                     final ListItemIdentity identity) {

        super.bind(model, identity);
        // bind expects a non-null model whose hotel list is long enough for this index; unlike the
        // condensed card, nothing here checks for null or range.
        final int itemIndex = identity.getItemIndex();


        // Listing item
        final Hotel listedHotel = model.getHotels().get(itemIndex);
        rowView.bind(listedHotel, itemIndex);

        // Making the row view item clickable
        rowView.setOnClickListener(view -> {
            HotelDetailed hotelDetailed = HotelDetailed.newInstance(listedHotel,
                    model.getCheckInDateAndTime(),
                    model.getCheckOutDateAndTime(),
                    identity);
            // The detail page is built at click time from the model and identity captured at bind
            // time. It is sent to whatever nav controls exist at that moment.
            ConvoRenderer.get().getNavControls().goToDetail(hotelDetailed);
        });
    }
}

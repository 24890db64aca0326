/*
 * Creates and fills the view holder for a single row in a hotel list. The hotel model is stored
 * against the parent nugget rather than the row, so bindViewHolder looks it up through the row
 * identity's parent and passes the row identity on to the holder.
 */
package com.landarix.android.domain.hotel.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.hotel.HotelModelProvider;
import com.landarix.android.domain.hotel.viewholder.HotelListItemVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.Collections;
import java.util.List;

public class HotelListItemBinder implements ViewBinder<ListItemIdentity, HoundCommandResult> {
    /**
     * There is one supported type, so both switch-style checks below handle only
     * HOTEL_LIST_ITEM_VH.
     */
    private static final List<ConvoView.Type> SUPPORT_CONVO_TYPES = Collections.singletonList(ConvoView.Type.HOTEL_LIST_ITEM_VH);

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup container) {
        switch (convoView.getViewType()) {
            case HOTEL_LIST_ITEM_VH :
                return new HotelListItemVh(container, convoView.getLayoutRes());
        }
        // Any other view type gets a null holder.
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> item, ResponseVh responseVh, HoundCommandResult result) {
        ListItemIdentity identity = item.getIdentity();
        // The parent identity must be a NuggetIdentity, or this cast throws ClassCastException.
        NuggetIdentity nuggetIdentity = (NuggetIdentity) identity.getParentIdentity();
        ShowListHotel model = HotelModelProvider.getHotelModel(nuggetIdentity, result);
        // Items of any other view type are left unbound.
        if (item.getViewType() == ConvoView.Type.HOTEL_LIST_ITEM_VH) {
            HotelListItemVh vh = (HotelListItemVh) responseVh;
            vh.bind(model, identity);
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORT_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type viewType) {
        return SUPPORT_CONVO_TYPES.contains(viewType);
    }
}

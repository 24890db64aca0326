/*
 * Builds and fills the per-hotel rows of the expanded hotel response. Each row identity holds an
 * index and a parent identity. The binder casts that parent back to a NuggetIdentity, loads the
 * whole hotel list model, and gives the holder both the model and the row identity so it can pick
 * its own hotel.
 */
package com.landarix.android.two.resolver.appnative.hotel;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.hotel.HotelListItemVh;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.Collections;
import java.util.List;

public class HotelListItemBinder implements ViewBinder<ListItemIdentity, TerrierResult> {
    /**
     * Immutable one-element list, shared by both type queries.
     */
    private final static List<ConvoView.Type> SUPPORT_CONVO_TYPES = Collections.singletonList(ConvoView.Type.HOTEL_LIST_ITEM_VH);

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
        // Only HOTEL_LIST_ITEM_VH gets a holder; anything else gives null.
        switch (view.getViewType()) {
            case HOTEL_LIST_ITEM_VH:
                return new HotelListItemVh(parent, view.getLayoutRes());
            default:
                return null;
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<ListItemIdentity> item, ResponseVh viewHolder, TerrierResult result) {
        ListItemIdentity listItemIdentity = item.getIdentity();
        // The cast holds because HotelInfo builds each list row with a NuggetIdentity parent; a
        // row from any other source would throw here.
        NuggetIdentity nuggetIdentity = (NuggetIdentity) listItemIdentity.getParentIdentity();
        // Every row loads the full list model; the index in listItemIdentity, not this lookup,
        // picks the hotel.
        ShowListHotel model = HotelModelProvider.getHotelModel(nuggetIdentity, result);
        switch (item.getViewType()) {
            // The cast relies on createViewHolder having made a HotelListItemVh for this type.
            case HOTEL_LIST_ITEM_VH:
                ((HotelListItemVh) viewHolder).bind(model, listItemIdentity);
                break;
        }
    }

    @Override
    public List<ConvoView.Type> getSupportedViewTypes() {
        return SUPPORT_CONVO_TYPES;
    }

    @Override
    public boolean isTypeSupported(ConvoView.Type type) {
        return SUPPORT_CONVO_TYPES.contains(type);
    }
}

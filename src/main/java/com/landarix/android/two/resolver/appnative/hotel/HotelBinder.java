/*
 * Builds and fills the two hotel summary rows of a conversation: the condensed hotel row and the
 * expanded map header. createViewHolder makes the holder for a row's view type, and bindViewHolder
 * later loads the hotel list model for that row and hands it to the same kind of holder. The one
 * static type list answers both getSupportedViewTypes and isTypeSupported, so the two always
 * agree.
 */
package com.landarix.android.two.resolver.appnative.hotel;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.TerrierResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.hotel.HotelCondVh;
import com.landarix.android.two.viewholder.hotel.HotelMapExpVh;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.Arrays;
import java.util.List;

public class HotelBinder implements ViewBinder<NuggetIdentity, TerrierResult> {
    /**
     * Fixed-size list from Arrays.asList; the same instance is returned to every caller of
     * getSupportedViewTypes.
     */
    private final static List<ConvoView.Type> SUPPORT_CONVO_TYPES = Arrays.asList(ConvoView.Type.HOTEL_COND_VH, ConvoView.Type.HOTEL_MAP_EXP_VH);

    @Override
    @Nullable
    public ResponseVh createViewHolder(ConvoView view, ViewGroup parent) {
        // Any view type besides the two hotel rows gives null.
        switch (view.getViewType()) {
            case HOTEL_COND_VH:
                return new HotelCondVh(parent, view.getLayoutRes());
            case HOTEL_MAP_EXP_VH:
                return new HotelMapExpVh(parent, view.getLayoutRes());
            default:
                return null;
        }
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh viewHolder, TerrierResult result) {
        NuggetIdentity identity = item.getIdentity();
        // The model is fetched fresh on each bind from the result's cache by the identity's nugget
        // position, and it may be null; it is passed on unchecked.
        ShowListHotel model = HotelModelProvider.getHotelModel(identity, result);
        // Each cast relies on createViewHolder having built the matching holder class for the same
        // view type; other types are left unbound.
        switch (item.getViewType()) {
            case HOTEL_COND_VH:
                ((HotelCondVh) viewHolder).bind(model, identity);
                break;
            case HOTEL_MAP_EXP_VH:
                ((HotelMapExpVh) viewHolder).bind(model, identity);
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

/*
 * Creates and fills the view holders for a hotel response in two layouts, condensed and
 * map-expanded. createViewHolder picks the holder class from the requested view type, and
 * bindViewHolder looks up the hotel model for the item's identity in the command result, then
 * passes it to the matching holder. Each method handles only the types in SUPPORT_CONVO_TYPES.
 */
package com.landarix.android.domain.hotel.binder;

import android.view.ViewGroup;

import com.landarix.android.domain.hotel.HotelModelProvider;
import com.landarix.android.domain.hotel.viewholder.HotelCondVh;
import com.landarix.android.domain.hotel.viewholder.HotelMapExpVh;
import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.viewbinder.ViewBinder;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.Arrays;
import java.util.List;

public class HotelBinder implements ViewBinder<NuggetIdentity, HoundCommandResult> {
    /**
     * This list answers both getSupportedViewTypes and isTypeSupported; a type added here also
     * needs a case in both switches below.
     */
    private static final List<ConvoView.Type> SUPPORT_CONVO_TYPES = Arrays.asList(
            ConvoView.Type.HOTEL_COND_VH, ConvoView.Type.HOTEL_MAP_EXP_VH
    );

    @Override
    public ResponseVh createViewHolder(ConvoView convoView, ViewGroup container) {
        // Any type other than the two listed falls through to a null holder.
        switch (convoView.getViewType()) {
            case HOTEL_COND_VH :
                return new HotelCondVh(container, convoView.getLayoutRes());
            case HOTEL_MAP_EXP_VH :
                return new HotelMapExpVh(container, convoView.getLayoutRes());
        }
        return null;
    }

    @Override
    public void bindViewHolder(ConvoResponse.Item<NuggetIdentity> item, ResponseVh responseVh, HoundCommandResult result) {
        NuggetIdentity identity = item.getIdentity();
        // The model is looked up before the view type is checked, so an unmatched type still
        // performs the lookup.
        ShowListHotel model = HotelModelProvider.getHotelModel(identity, result);
        switch (item.getViewType()) {
            case HOTEL_COND_VH :
                // The cast holds only if responseVh was created by createViewHolder for the same
                // view type.
                HotelCondVh condVh = (HotelCondVh) responseVh;
                condVh.bind(model, identity);
                break;
            case HOTEL_MAP_EXP_VH :
                HotelMapExpVh mapExpVh = (HotelMapExpVh) responseVh;
                mapExpVh.bind(model, identity);
                break;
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

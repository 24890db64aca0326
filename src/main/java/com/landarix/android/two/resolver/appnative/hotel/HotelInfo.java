/*
 * Decides whether a hotel nugget gets a native conversation response and builds its row list. Both
 * builders first check that the spec's identity is a NuggetIdentity, then load the hotel list
 * model and return null when the model is missing or holds no hotels. The condensed form is one
 * summary row. The expanded form is a map header followed by one list row per hotel, and
 * HotelListItemBinder later binds those rows back to this nugget.
 */
package com.landarix.android.two.resolver.appnative.hotel;

import android.support.annotation.NonNull;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.convo.view.ConvoView;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.List;

public class HotelInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    @Override
    public boolean hasNativeSupport(@NonNull NuggetResolver.Spec nuggetSpec) {
        // Only specs whose parsed kind equals Hotel qualify.
        return NuggetKind.parse(nuggetSpec.getNuggetKind()) == NuggetKind.Hotel;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Hotel;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(@NonNull NuggetResolver.Spec nuggetSpec, SearchItemKind kind) {
        // Checking the type before the cast below means any other identity gives null instead of a
        // ClassCastException.
        if (!nuggetSpec.hasIdentityOfType(NuggetIdentity.class)) {
            return null;
        }
        final NuggetIdentity nuggetIdentity = (NuggetIdentity) nuggetSpec.getIdentity();

        ShowListHotel model = HotelModelProvider.getHotelModel(nuggetIdentity, nuggetSpec.getSearchResult());
        if (model == null) {
            return null;
        }
        List<Hotel> hotels = model.getHotels();
        // A null or empty hotel list gives no response, so no empty card is built.
        if (hotels == null || hotels.isEmpty()) {
            return null;
        }
        // A single HOTEL_COND_VH item, keyed by the whole nugget identity.
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.HOTEL_COND_VH, nuggetIdentity)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec nuggetSpec, SearchItemKind kind) {
        if (!nuggetSpec.hasIdentityOfType(NuggetIdentity.class)) {
            return null;
        }
        NuggetIdentity nuggetIdentity = (NuggetIdentity) nuggetSpec.getIdentity();
        ShowListHotel model = HotelModelProvider.getHotelModel(nuggetIdentity, nuggetSpec.getSearchResult());
        if (model == null) {
            return null;
        }
        List<Hotel> hotels = model.getHotels();
        if (hotels == null || hotels.isEmpty()) {
            return null;
        }
        // The expanded checks repeat the condensed ones, so a spec that fails the condensed view
        // also fails the expanded view.
        ConvoResponse.Builder builder = new ConvoResponse.Builder();
        builder.add(ConvoView.Type.HOTEL_MAP_EXP_VH, nuggetIdentity);
        // Each row carries its hotel index and the parent nugget identity; with 3 hotels the
        // response has 4 items: the map, then list rows 0, 1 and 2.
        for (int i = 0; i < hotels.size(); i++) {
            builder.add(ConvoView.Type.HOTEL_LIST_ITEM_VH, new ListItemIdentity(i, nuggetIdentity));
        }
        return builder.build();
    }
}

/*
 * Supplies the conversation views for hotel search results. It claims only specs whose nugget kind
 * parses to Hotel. It builds either a single condensed view or an expanded map followed by one row
 * per hotel. Both builders run the same guards before building anything: the identity must be a
 * NuggetIdentity, the provider must return a model, and that model's hotel list must be non-null
 * and non-empty. If any guard fails, the method returns null.
 */
package com.landarix.android.domain.hotel.convoresponse;

import com.landarix.android.domain.hotel.HotelModelProvider;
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

public class HotelConvoResponse
        implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // Any kind string that does not parse to Hotel is reported as not natively supported.
        NuggetKind nuggetKind = NuggetKind.parse(spec.getNuggetKind());
        return nuggetKind == NuggetKind.Hotel;
    }

    @Override
    public NuggetKind getKind() {
        return NuggetKind.Hotel;
    }

    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        // This guard must come before the cast below; without it a spec carrying a different
        // identity type would make the cast throw.
        if (!spec.hasIdentityOfType(NuggetIdentity.class)) {
            return null;
        }

        NuggetIdentity nuggetIdentity = (NuggetIdentity) spec.getIdentity();
        ShowListHotel model =
                HotelModelProvider.getHotelModel(nuggetIdentity, spec.getSearchResult());

        if (model == null) {
            return null;
        }

        List<Hotel> hotels = model.getHotels();
        if (hotels == null || hotels.isEmpty()) {
            return null;
        }

        // The condensed form is one view for the whole nugget, whatever the number of hotels.
        return new ConvoResponse.Builder(1)
                .add(ConvoView.Type.HOTEL_COND_VH, nuggetIdentity)
                .build();
    }

    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind kind) {
        if (!spec.hasIdentityOfType(NuggetIdentity.class)) {
            return null;
        }

        NuggetIdentity nuggetIdentity = (NuggetIdentity) spec.getIdentity();
        ShowListHotel model =
                HotelModelProvider.getHotelModel(nuggetIdentity, spec.getSearchResult());

        if (model == null) {
            return null;
        }

        List<Hotel> hotels = model.getHotels();
        if (hotels == null || hotels.isEmpty()) {
            return null;
        }

        // The map view comes first, then one list row per hotel, so three hotels give four views:
        // the map, then rows 0, 1 and 2.
        ConvoResponse.Builder builder = new ConvoResponse.Builder();
        builder.add(ConvoView.Type.HOTEL_MAP_EXP_VH, nuggetIdentity);
        for (int i = 0; i < hotels.size(); i++) {
            // Each row identity pairs the position i with the shared nugget identity.
            builder.add(ConvoView.Type.HOTEL_LIST_ITEM_VH, new ListItemIdentity(i, nuggetIdentity));
        }
        return builder.build();
    }
}

/*
 * Builds the conversation response for map nuggets, choosing the nugget view type from the
 * sub-nugget kind. For live and amended searches it starts an action timer for the search result.
 * Unlike the command path, it makes no location check.
 */
package com.landarix.android.two.resolver.appnative.map.nugget;

import com.landarix.android.two.convo.response.ConvoResponse;
import com.landarix.android.two.convo.response.ConvoResponseSource;
import com.landarix.android.two.resolver.NuggetResolver;
import com.landarix.android.two.resolver.appnative.map.MapKind;
import com.landarix.android.two.resolver.kind.NuggetKind;
import com.landarix.android.two.resolver.kind.SearchItemKind;
import com.landarix.android.two.search.ActionTimerManager;

public class MapInfo implements ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    private ActionTimerManager actionTimerManager;

    public MapInfo(ActionTimerManager actionTimerManager) {
        this.actionTimerManager = actionTimerManager;
    }


    @Override
    public boolean hasNativeSupport(NuggetResolver.Spec spec) {
        // Only ShowMap and ShowDirections count as supported; any name that resolves to Unknown is
        // not handled natively.
        return MapKind.find(spec.getSubNuggetKind()) != MapKind.Unknown;
    }


    @Override
    public NuggetKind getKind() {
        return NuggetKind.Map;
    }


    @Override
    public ConvoResponse getCondensedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        // Historical kinds do not start a timer; only Live and Amendment do.
        if (searchItemKind == SearchItemKind.Live || searchItemKind == SearchItemKind.Amendment) {
            actionTimerManager.addTimer(spec.getSearchResultUuid());
        }

        MapKind kind = MapKind.find(spec.getSubNuggetKind());
        return new ConvoResponse.Builder(1).add(kind.getNuggetViewType(), spec.getIdentity(), false).build();
    }


    @Override
    public ConvoResponse getExpandedConvoResponse(NuggetResolver.Spec spec, SearchItemKind searchItemKind) {
        // Delegates, so an expanded live request also adds a timer for the search result.
        return getCondensedConvoResponse(spec, searchItemKind);
    }
}

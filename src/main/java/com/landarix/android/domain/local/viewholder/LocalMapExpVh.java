/*
 * Shows the map for a local search with markers for its results, and opens the full list-and-map
 * detail page when the map overlay is tapped. No result rows are drawn here.
 */
package com.landarix.android.domain.local.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.landarix.android.domain.local.detail.LocalListMapDetailed;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.two.local.LocalSearchModel;

public class LocalMapExpVh extends MapCondVh<LocalSearchModel, ResultIdentity> {

    public LocalMapExpVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
    }

    @Override
    public void reset() {
        // Adds nothing to the parent reset; there is no per-row state to clear.
        super.reset();
    }

    @Override
    public void bind(final @Nullable LocalSearchModel model, final @Nullable ResultIdentity identity) {
        super.bind(model, identity);

        // Unlike the condensed card, an empty result list still reaches the marker binding below.
        if (model == null) {
            return;
        }

        // Uses the getMapMarkers overload without a count limit, unlike the condensed card's cap
        // of five.
        bindMapMarkers(LocalUtils.getMapMarkers(itemView.getContext(), model));

        View.OnClickListener mapClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalListMapDetailed fullBleedLocalListDetailed
                        = LocalListMapDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(fullBleedLocalListDetailed);
            }
        };

        bindMapOverlayClickListener(mapClickListener);
    }
}

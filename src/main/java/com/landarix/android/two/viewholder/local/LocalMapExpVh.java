/*
 * Shows local search results as a map only. bind plots markers for the model's results and makes
 * the map overlay open the list-and-map detail page. Unlike the condensed card, it builds no rows.
 */
package com.landarix.android.two.viewholder.local;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.domain.local.detail.LocalListMapDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.android.two.viewholder.map.MapCondVh;
import com.landarix.core.two.local.LocalSearchModel;

public class LocalMapExpVh extends MapCondVh<LocalSearchModel, CommandIdentity> {

    public LocalMapExpVh(ViewGroup container, int pages) {
        super(container, pages, false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(final LocalSearchModel model, final CommandIdentity identity) {
        super.bind(model, identity);

        // A null model returns after the superclass bind, so the map gets neither markers nor an
        // overlay listener.
        if (model == null) {
            return;
        }

        // map
        bindMapMarkers(LocalUtils.getMapMarkers(itemView.getContext(), model));
        bindMapOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalListMapDetailed mapFragment = LocalListMapDetailed.newInstance(model, identity);
                ConvoRenderer.get().getNavControls().goToDetail(mapFragment);
            }
        });
    }
}

/*
 * Shows the theaters of a response as markers on a map in a response card. A tap on the map
 * overlay opens the theater list map detail page. bind builds the markers with TheaterUtil and
 * hands them, with the overlay listener, to the map base class.
 */
package com.landarix.android.two.viewholder.entertain.command.theater;

import android.view.ViewGroup;

import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.entertainment.theater.TheaterListMapDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.core.two.entertain.ShowTheaters;

public class TheaterMapExpVh extends MapCondVh<ShowTheaters, CommandIdentity> {

    public TheaterMapExpVh(final ViewGroup parent, final int layout) {
        super(parent ,layout, false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(
            final ShowTheaters responseData,
            final CommandIdentity identity) {
        super.bind(responseData, identity);

        // With null data the base bind still runs, but no markers or overlay listener are set.
        if (responseData == null) {
            return;
        }

        bindMapMarkers(TheaterUtil.getMapMarkers(
                itemView.getContext(), responseData));
        bindMapOverlayClickListener(view -> {
            DetailPage detailPage =
                    TheaterListMapDetailed.newInstance(responseData, identity);
            ConvoRenderer.get().getNavControls().goToDetail(detailPage);
        });
    }

}

/*
 * Shows a map of the requested theaters above a header for the first theater, and opens a detailed
 * theater list map when the map overlay is tapped. After the base MapCondVh bind, it stops if the
 * model or its theater list is null. Otherwise it feeds the markers built by TheaterUtil to the
 * map, installs the overlay listener and binds the header.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.theater.TheaterListMapDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.util.TheaterUtil;
import com.landarix.android.two.viewholder.entertain.view.TheaterHeaderView;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

/**
 * Container view holder for the theater header.
 */
public class TheaterHeaderCondVh extends MapCondVh<ShowTheaters, CommandIdentity> {

    TheaterHeaderView theaterHeaderView;

    public TheaterHeaderCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType, true);
        theaterHeaderView = itemView.findViewById(R.id.theater_header);
    }

    @Override
    public void reset() {
        super.reset();
        theaterHeaderView.reset();
    }

    @Override
    public void bind(ShowTheaters viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);

        // The base bind still runs for a null model; only the map and header binding below are
        // skipped.
        if (viewModel == null || viewModel.getRequestedTheaters() == null) {
            return;
        }

        bindMapMarkers(TheaterUtil.getMapMarkers(itemView.getContext(), viewModel));
        bindMapOverlayClickListener(view -> {
            // The detail page is built at tap time from the model and identity captured by this
            // bind. It carries all requested theaters, not just the first.
            TheaterListMapDetailed theaterListDetailed = TheaterListMapDetailed.newInstance(viewModel, identity);
            ConvoRenderer.get().getNavControls().goToDetail(theaterListDetailed);
        });

        final RequestedTheaterData data = viewModel.getRequestedTheaters().get(0);
        final EntertainmentTheater theater = data.getTheater();
        theaterHeaderView.bind(theater, true, TheaterHeaderView.ConfigType.NO_NAV);
    }
}

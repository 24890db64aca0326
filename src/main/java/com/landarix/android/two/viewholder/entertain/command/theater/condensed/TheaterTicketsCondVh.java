/*
 * Binds the first requested theater of a ShowTheaters model into the TheaterDetailsView at
 * R.id.theater_details with the TICKET_PRICES configuration, which is the only difference from
 * TheaterDetailsCondVh.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTheaterCondVh;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

public class TheaterTicketsCondVh extends SingleTheaterCondVh<CommandIdentity> {

    TheaterDetailsView theaterDetailsView;

    public TheaterTicketsCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        theaterDetailsView = itemView.findViewById(R.id.theater_details);
    }

    @Override
    public void reset() {
        super.reset();
        theaterDetailsView.reset();
    }

    @Override
    public void bind(ShowTheaters viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        // Below this check index 0 of the requested theaters is read, so a model reaching it must
        // carry at least one requested theater.
        if (shouldAbortBind(viewModel)) {
            return;
        }

        final RequestedTheaterData data = viewModel.getRequestedTheaters().get(0);
        final EntertainmentTheater theater = data.getTheater();
        theaterDetailsView.bind(theater, TheaterDetailsView.ConfigType.TICKET_PRICES);
    }
}

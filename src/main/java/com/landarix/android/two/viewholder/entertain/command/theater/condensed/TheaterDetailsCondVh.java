/*
 * Binds the first requested theater of a ShowTheaters model into a TheaterDetailsView, and clears
 * the base state and then that view on reset.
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

/**
 * Shows details for a single theater response.
 * These details do not include specifics like daily show times
 */
public class TheaterDetailsCondVh extends SingleTheaterCondVh<CommandIdentity> {

    TheaterDetailsView theaterDetailsView;

    public TheaterDetailsCondVh(ViewGroup parent, int viewType) {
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
        // Everything below reads index 0 of getRequestedTheaters(), so a model that gets past this
        // check must carry at least one requested theater.
        if (shouldAbortBind(viewModel)) {
            return;
        }

        final RequestedTheaterData data = viewModel.getRequestedTheaters().get(0);
        final EntertainmentTheater theater = data.getTheater();
        // Passing DETAILS, rather than the TICKET_PRICES that TheaterTicketsCondVh uses on the
        // same view class, picks which configuration of the view is shown.
        theaterDetailsView.bind(theater, TheaterDetailsView.ConfigType.DETAILS);
    }
}

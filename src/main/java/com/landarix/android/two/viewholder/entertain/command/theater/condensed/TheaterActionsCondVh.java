/*
 * Shows the action controls for the first requested theater of a ShowTheaters model by handing
 * that theater to the TheaterActionsView found in the inflated layout.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTheaterCondVh;
import com.landarix.android.two.viewholder.entertain.view.TheaterActionsView;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

public class TheaterActionsCondVh extends SingleTheaterCondVh<CommandIdentity> {

    TheaterActionsView theaterActionsView;

    public TheaterActionsCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);

        // The view is looked up once here and reused on every later reset and bind of this holder.
        theaterActionsView = itemView.findViewById(R.id.theater_actions);
    }

    @Override
    public void reset() {
        super.reset();
        theaterActionsView.reset();
    }

    @Override
    public void bind(ShowTheaters viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        // When the base class reports the model unusable, the actions view is left as the last
        // reset put it.
        if (shouldAbortBind(viewModel)) {
            return;
        }

        final RequestedTheaterData data = viewModel.getRequestedTheaters().get(0);
        final EntertainmentTheater theater = data.getTheater();
        theaterActionsView.bind(theater);
    }
}

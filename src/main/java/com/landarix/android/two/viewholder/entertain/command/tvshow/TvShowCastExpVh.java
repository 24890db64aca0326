/*
 * Binds a TV show's cast into the CastView from the inflated layout by calling its populate method
 * with the model and identity, and resets that view along with the base holder.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.TvShow;

/**
 * Just a CastView with the data filled
 */
public class TvShowCastExpVh extends ResponseVh<TvShow, CommandIdentity> {

    CastView castView;

    public TvShowCastExpVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);

        // Looked up once per holder and reused on each rebind.
        castView = itemView.findViewById(R.id.cast);
    }

    @Override
    public void reset() {
        super.reset();
        castView.reset();
    }

    @Override
    public void bind(TvShow viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        castView.populate(viewModel, identity);
    }
}

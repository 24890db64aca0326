/*
 * Shows the large header of one TV show in a condensed card: bind passes the show to a
 * TvShowBigHeaderView, and reset clears that view before the holder is reused.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.view.TvShowBigHeaderView;
import com.landarix.core.model.ent.TvShow;

public class TvShowHeaderCondVh extends SingleTvShowCondVh<CommandIdentity> {

    TvShowBigHeaderView headerView;

    public TvShowHeaderCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        headerView = itemView.findViewById(R.id.header);
    }

    @Override
    public void reset() {
        super.reset();

        headerView.reset();
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        // Only the show reaches the header view; the identity is used just by the superclass bind.
        headerView.bind(tvShow);
    }
}

/*
 * Shows the cast of one TV show in a condensed card by handing the show and identity to a
 * CastView, which reset clears before the holder is reused.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.TvShow;

public class TvShowCastCondVh extends SingleTvShowCondVh<CommandIdentity> {

    CastView castView;

    public TvShowCastCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        castView = itemView.findViewById(R.id.cast);
    }

    @Override
    public void reset() {
        super.reset();
        castView.reset();
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        // The identity goes along with the show, so the cast view gets the command context as well
        // as the data.
        castView.populate(tvShow, identity);
    }
}

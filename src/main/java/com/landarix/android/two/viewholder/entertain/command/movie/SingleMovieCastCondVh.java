/*
 * Shows the cast of a single movie in a CastView, handing the movie, the view and the command
 * identity to MovieUtils.bindMovieCast.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieCastCondVh extends SingleMovieCondVh<CommandIdentity> {
    CastView movieCast;

    public SingleMovieCastCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        movieCast = (CastView) itemView.findViewById(R.id.cast);
    }

    @Override
    public void reset() {
        super.reset();
        // Hides the cast on every reuse, so a recycled holder shows no stale cast before bind runs
        // or when bind aborts.
        movieCast.setVisibility(View.GONE);
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        // Checked after super.bind, so the base holder is bound even when the cast is skipped.
        if (shouldAbortBind(response)) {
            return;
        }
        MovieUtils.bindMovieCast(response.getRequestedMovieData().getMovie(), movieCast, identity);
    }
}

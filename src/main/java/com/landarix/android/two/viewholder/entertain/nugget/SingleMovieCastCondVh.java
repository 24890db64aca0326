/*
 * Shows one movie's cast in condensed form. The base holder binds the shared movie parts, and
 * MovieUtils.bindMovieCast then fills the cast view, using the nugget identity.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieCastCondVh extends SingleMovieCondVh<NuggetIdentity> {

    CastView movieCast;

    public SingleMovieCastCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        movieCast = (CastView) itemView.findViewById(R.id.cast);
    }

    @Override
    public void reset() {
        super.reset();
        // Unlike the sibling holders, reset only sets the cast view GONE here and calls no reset
        // on the cast view itself.
        movieCast.setVisibility(View.GONE);
    }

    @Override
    public void bind(FullMovieModel model, NuggetIdentity id) {
        super.bind(model, id);
        if (shouldAbortBind(model)) {
            return;
        }

        Movie movie = model.getRequestedMovieData().getMovie();
        MovieUtils.bindMovieCast(movie, movieCast, id);
    }
}

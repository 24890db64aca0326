/*
 * Shows the cast section of an expanded movie card through a CastView. bind returns early through
 * shouldAbort when the movie is missing. It hides the view when there are no credits or when both
 * the starring and full cast lists are empty; otherwise it populates the view and makes it
 * visible. reset hides the view again, so a recycled holder starts hidden.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.two.entertain.FullMovieModel;

public class MovieCastExpVh extends ExpMovieVh<FullMovieModel> {
    CastView movieCast = itemView.findViewById(R.id.cast);

    public MovieCastExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void reset() {
        super.reset();
        movieCast.setVisibility(View.GONE);
    }

    @Override
    public void bind(final FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;

        final EntertainmentWork movie = viewModel
                .getRequestedMovieData()
                .getMovie();
        if (movie.getCredits() == null ||
                (movie.getCredits().getStarring().isEmpty() &&
                        movie.getCredits().getFullCastAndCrew().isEmpty()) ||
                movieCast == null){
            // The null check on movieCast is repeated because the outer condition is also true
            // when the view itself was not found.
            if (movieCast != null) {
                movieCast.setVisibility(View.GONE);
            }
            return;
        }
        movieCast.populate(movie, resId);
        movieCast.setVisibility(View.VISIBLE);
    }
}

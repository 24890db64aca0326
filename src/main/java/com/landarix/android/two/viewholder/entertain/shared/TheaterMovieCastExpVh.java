/*
 * Expandable movie row that shows a CastView only when the movie's credits list someone, either in
 * the starring list or in the full cast and crew. reset hides the cast view, and bind either fills
 * it and reveals it or hides it again.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.view.CastView;
import com.landarix.core.model.ent.Movie;

public class TheaterMovieCastExpVh extends ExpMovieVh<Movie> {
    CastView movieCast;

    public TheaterMovieCastExpVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        movieCast = (CastView) itemView.findViewById(R.id.cast);
    }

    @Override
    public void reset() {
        super.reset();

        movieCast.setVisibility(View.GONE);
    }

    @Override
    public void bind(Movie movie, ListItemIdentity identity) {
        super.bind(movie, identity);

        if (movie == null) {
            return;
        }

        // Stays false when credits are missing, when both lists are empty, or when the layout has
        // no cast view; in those cases the block below hides the cast view.
        boolean showCastView = false;
        if (movie.getCredits() != null) {
            // check to see if the lists have data in them
            if (!movie.getCredits().getStarring().isEmpty() || !movie.getCredits().getFullCastAndCrew().isEmpty()) {
                if (movieCast != null) {
                    movieCast.populate(movie, identity);
                    movieCast.setVisibility(View.VISIBLE);
                    showCastView = true;
                }
            }
        }

        if (!showCastView) {
            if (movieCast != null) {
                movieCast.setVisibility(View.GONE);
            }
        }
    }
}

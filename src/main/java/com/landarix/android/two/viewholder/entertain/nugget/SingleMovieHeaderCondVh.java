/*
 * Shows a large header for the first requested movie in a slim movie list. It has no fixtures of
 * its own beyond what the base holder gives.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;
import com.landarix.core.two.entertain.SlimMovie;
import com.landarix.core.two.entertain.SlimMovies;

public class SingleMovieHeaderCondVh extends ResponseVh<SlimMovies, NuggetIdentity> {

    MovieBigHeaderView movieHeader;

    public SingleMovieHeaderCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        movieHeader = (MovieBigHeaderView) itemView.findViewById(R.id.movie_header);
    }

    @Override
    public void reset() {
        // Only the base reset runs; the header view is not cleared here.
        super.reset();
    }

    @Override
    public void bind(SlimMovies model, NuggetIdentity id) {
        super.bind(model, id);
        // Null or empty input returns after the base bind without binding the header.
        if (model == null || model.getRequestedMovies().isEmpty()) {
            return;
        }
        // Only index 0 is used; any further movies in the list are ignored by this holder.
        SlimMovie slimMovie = model.getRequestedMovies().get(0).getMovie();

        movieHeader.bind(slimMovie, false);
    }
}

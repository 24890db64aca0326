/*
 * Shows the first movie of a SlimMovies response in a large MovieBigHeaderView; any further movies
 * in the response are ignored.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;
import com.landarix.core.two.entertain.SlimMovie;
import com.landarix.core.two.entertain.SlimMovies;

public class SingleMovieHeaderCondVh extends ResponseVh<SlimMovies, CommandIdentity> {
    MovieBigHeaderView movieHeader;

    public SingleMovieHeaderCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        movieHeader = (MovieBigHeaderView) itemView.findViewById(R.id.movie_header);
    }

    @Override
    public void reset() {
        // Only the base reset runs; the header view itself is not cleared here, so it keeps its
        // last content until it is bound again.
        super.reset();
    }

    @Override
    public void bind(SlimMovies response, CommandIdentity identity) {
        super.bind(response, identity);
        // Null or empty responses leave the header untouched after the base bind, since there is
        // no first movie to read.
        if (response == null || response.getRequestedMovies().isEmpty()) {
            // TODO how to handle?
            return;
        }
        SlimMovie movie = response.getRequestedMovies().get(0).getMovie();
        movieHeader.bind(movie, false);
    }
}

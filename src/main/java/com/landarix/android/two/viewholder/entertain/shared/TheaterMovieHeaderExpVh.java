/*
 * Expandable movie row that fills a MovieBigHeaderView from the bound movie, passing true as the
 * second argument. A null movie leaves the header as it was after the base bind.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;
import com.landarix.core.model.ent.Movie;

public class TheaterMovieHeaderExpVh extends ExpMovieVh<Movie> {
    MovieBigHeaderView movieHeader;

    public TheaterMovieHeaderExpVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        movieHeader = (MovieBigHeaderView) itemView.findViewById(R.id.movie_header);
    }

    @Override
    public void bind(Movie movie, ListItemIdentity identity) {
        super.bind(movie, identity);

        if (movie == null) {
            return;
        }

        movieHeader.bind(movie, true);
    }
}

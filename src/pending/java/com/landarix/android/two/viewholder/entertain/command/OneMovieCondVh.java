/*
 * Shows a compact card for the first requested movie, and a tap on the "more" text opens the
 * expanded view for the same command identity. bind fills the header from index 0, then installs a
 * click listener that looks up the navigation controls only when the tap happens. The listener
 * captures the identity passed to bind, so binding the holder again replaces it with one for the
 * new identity.
 */
package com.landarix.android.two.viewholder.entertain.command;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieHeaderView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.MoviesModel;

public class OneMovieCondVh extends ResponseVh<MoviesModel, CommandIdentity> {

    private static final String LOG_TAG = "OneMovieCondVh";

    private MovieHeaderView movieHeader;
    private TextView moreMovies;

    public OneMovieCondVh(View itemView) {
        super(itemView);

        moreMovies = (TextView) itemView.findViewById(R.id.more_movies);
        movieHeader = (MovieHeaderView) itemView.findViewById(R.id.movie_header);
    }

    @Override
    public void bind(final MoviesModel moviesModel, final CommandIdentity identity) {

        // Returning here also skips setting the listener, so a listener from an earlier bind stays
        // attached.
        if (moviesModel == null || moviesModel.getRequestedMovies().isEmpty()) {
            Log.w(LOG_TAG, "Cannot bind with empty data.");
            return;
        }

        /** Get the one movie in question - fill our movie header with movie data */
        Movie movie = moviesModel.getRequestedMovies().get(0).getMovie();
        movieHeader.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);

        moreMovies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The controls are fetched on each click and may be null, in which case the tap
                // does nothing.
                ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                if (navControls != null) {
                    /* No custom adapter */
                    navControls.goToExpanded(identity, null);
                }
            }
        });
    }
}

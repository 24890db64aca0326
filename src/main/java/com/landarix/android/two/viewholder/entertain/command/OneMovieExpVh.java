/*
 * Shows the expanded view of one movie from a movies model. bind picks a movie by the identity's
 * child position, loads that movie's header image and fills the header view. Both views are looked
 * up once in the constructor and reused on every bind.
 */
package com.landarix.android.two.viewholder.entertain.command;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieHeaderView;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.MoviesModel;

public class OneMovieExpVh extends ResponseVh<MoviesModel, CommandIdentity> {

    private static final String LOG_TAG = "MovieExpanded";

    private MovieHeaderView movieHeader;
    private ImageView movieImage;

    public OneMovieExpVh(View itemView) {
        super(itemView);

        movieHeader = (MovieHeaderView) itemView.findViewById(R.id.movie_header);
        movieImage = (ImageView) itemView.findViewById(R.id.header_image);
    }

    @Override
    public void bind(MoviesModel moviesModel, CommandIdentity identity) {

        // A null or empty model leaves the views as an earlier bind left them.
        if (moviesModel == null || moviesModel.getRequestedMovies().isEmpty()) {
            Log.w(LOG_TAG, "MoviesModel instance is null; cannot bind");
            return;
        }

        Movie movie;
        // A child position of -1 selects the first movie. Any other value is used directly as an
        // index, so a position of 2 needs at least three requested movies.
        if (identity.getChildListPosition() == -1) {
            movie = moviesModel.getRequestedMovies().get(0).getMovie();
        } else {
            movie = moviesModel.getRequestedMovies().get(identity.getChildListPosition()).getMovie();
        }

        MovieUtils.loadHeaderImage(itemView.getContext(), movieImage, movie);
        movieHeader.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
    }
}

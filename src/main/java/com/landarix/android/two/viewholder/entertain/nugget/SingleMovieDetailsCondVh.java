/*
 * Shows one movie's details section in condensed form. The base holder binds the shared parts,
 * then MovieDetailsView binds the movie. SeeMore is enabled only when the movie has a target
 * audience, themes or production companies. Its click opens a MovieDetailsDetailed page for the
 * same movie and nugget.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.MovieDetailsDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieDetailsCondVh extends SingleMovieCondVh<NuggetIdentity>
        implements SeeMore<FullMovieModel, NuggetIdentity> {

    MovieDetailsView movieDetailsView;

    public SingleMovieDetailsCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        movieDetailsView = (MovieDetailsView) itemView.findViewById(R.id.ent_movie_details);
    }

    @Override
    public void reset() {
        super.reset();
        movieDetailsView.reset();
    }

    @Override
    public void bind(FullMovieModel model, NuggetIdentity id) {
        super.bind(model, id);
        if (shouldAbortBind(model)) {
            return;
        }

        Movie movie = model.getRequestedMovieData().getMovie();
        movieDetailsView.bind(movie);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel model) {
        Movie movie = model.getRequestedMovieData().getMovie();
        // Any one of the three checks is enough. A movie with themes but no target audience or
        // production companies still enables SeeMore.
        return MovieUtils.hasTargetAudience(movie)
                || MovieUtils.hasThemes(movie)
                || MovieUtils.hasProductionCompanies(movie);
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel model) {
        // The label comes from the item view's own context, unlike MoviesCondVh, which reads it
        // through the application graph.
        return itemView.getContext().getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity nuggetIdentity,
                                                        final FullMovieModel model) {
        return view -> {
            // The detail page is built at click time from the model captured when the listener was
            // created.
            MovieDetailsDetailed detailed = MovieDetailsDetailed.newInstance(model.getRequestedMovieData().getMovie(), nuggetIdentity);
            ConvoRenderer.get().getNavControls().goToDetail(detailed);
        };
    }
}

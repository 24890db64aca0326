/*
 * Shows the details section of an expanded movie card and offers a View More link to a full
 * details page. bind hands the movie to MovieDetailsView once shouldAbort confirms the model chain
 * is non-null, and reset clears the view for reuse. The link is enabled only when MovieUtils finds
 * a target audience, themes or production companies on the movie. Clicking it builds a
 * MovieDetailsDetailed page for the same movie and identity.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.MovieDetailsDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class MovieDetailsExpVh extends ExpMovieVh<FullMovieModel>
        implements SeeMore<FullMovieModel, ListItemIdentity> {

    MovieDetailsView movieDetailsView = itemView.findViewById(R.id.ent_movie_details);

    public MovieDetailsExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void reset() {
        super.reset();
        movieDetailsView.reset();
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;
        final Movie movie = viewModel
                        .getRequestedMovieData()
                        .getMovie();
        movieDetailsView.bind(movie);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        // There is no null check here, so unlike bind this expects the model, its requested data
        // and the movie all to be present.
        Movie movie = viewModel.getRequestedMovieData().getMovie();
        return MovieUtils.hasTargetAudience(movie) || MovieUtils.hasThemes(movie) ||
                MovieUtils.hasProductionCompanies(movie);
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getContext().getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ListItemIdentity resId, final FullMovieModel viewModel) {
        // The movie is read from the model when the link is clicked, not when the listener is
        // built.
        return v -> {
            Movie movie = viewModel.getRequestedMovieData().getMovie();
            MovieDetailsDetailed fragment = MovieDetailsDetailed.newInstance(movie, resId);
            ConvoRenderer.get().getNavControls().goToDetail(fragment);
        };
    }
}

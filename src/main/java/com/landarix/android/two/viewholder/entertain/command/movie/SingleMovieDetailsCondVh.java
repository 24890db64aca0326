/*
 * Shows a single movie's details in a MovieDetailsView and offers a See More fixture that opens a
 * MovieDetailsDetailed page for the same movie. bind fills the view once shouldAbortBind lets it
 * through. isSeeMoreEnabled asks MovieUtils whether the movie has any target audience, themes or
 * production companies, and the click listener builds the detail page from the view model only
 * when tapped.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.MovieDetailsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieDetailsCondVh extends SingleMovieCondVh<CommandIdentity>
        implements SeeMore<FullMovieModel, CommandIdentity> {

    MovieDetailsView movieDetailsView;

    public SingleMovieDetailsCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        movieDetailsView = (MovieDetailsView) itemView.findViewById(R.id.ent_movie_details);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the details view so a recycled holder does not keep the previous movie's details.
        movieDetailsView.reset();
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        if (shouldAbortBind(response)) {
            return;
        }
        final Movie movie = response.getRequestedMovieData().getMovie();
        movieDetailsView.bind(movie);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity id, final FullMovieModel viewModel) {
        return new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                Movie movie = viewModel.getRequestedMovieData().getMovie();
                // The detail page gets the movie together with the same command identity, and it
                // is built only when the fixture is tapped.
                MovieDetailsDetailed detailed = MovieDetailsDetailed.newInstance(movie, id);
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
             }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        final Movie movie = viewModel.getRequestedMovieData().getMovie();
        // The OR short-circuits, so it is true as soon as one check passes: a movie with themes
        // but no audience or companies still enables See More, and with none of the three the
        // fixture is off.
        boolean hasDetails = MovieUtils.hasTargetAudience(movie) ||
                MovieUtils.hasThemes(movie) ||
                MovieUtils.hasProductionCompanies(movie);
        return hasDetails;
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getContext().getString(R.string.ent_view_more);
    }
}

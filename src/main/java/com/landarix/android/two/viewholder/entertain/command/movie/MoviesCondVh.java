/*
 * Shows a condensed list of movies from a SlimMovies response as a fixed set of MovieHeaderView
 * rows, with a See More fixture that opens the full result. The constructor builds as many rows as
 * the configured list length. bind fills the rows in order, hides the surplus, and gives each
 * shown row a click that opens the detail for that row's index. reset clears every row before the
 * holder is reused, and isSeeMoreEnabled turns the fixture on only when the response holds more
 * movies than there are rows.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.MovieHeaderView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.entertain.SlimMovie;
import com.landarix.core.two.entertain.SlimMovies;

public class MoviesCondVh extends ResponseVh<SlimMovies, CommandIdentity>
        implements SeeMore<SlimMovies, CommandIdentity> {

    private final MovieHeaderView[] movieRows;
    /**
     * Read once from app config at construction; it caps both how many rows are built and how many
     * movies bind can show.
     */
    private final int maxItemsCondensed;

    public MoviesCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        ViewGroup moviesList = (ViewGroup) itemView.findViewById(R.id.movies_cond_container);
        maxItemsCondensed = HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay();
        // Rows are created and added to the container here once, so bind only rebinds or hides
        // them and never adds views.
        movieRows = new MovieHeaderView[maxItemsCondensed];
        for (int i = 0; i < maxItemsCondensed; ++i) {
            MovieHeaderView row = new MovieHeaderView(root.getContext());
            moviesList.addView(row);
            movieRows[i] = row;
        }
    }

    @Override
    public void reset() {
        super.reset();
        for (MovieHeaderView movieRow : movieRows) {
            movieRow.reset();
        }
    }

    @Override
    public void bind(SlimMovies response, final CommandIdentity identity) {
        super.bind(response, identity);

        // On null or empty input the rows keep whatever state reset left them in.
        if (response == null || response.getRequestedMovies().isEmpty()) {
            // TODO how to handle?
            return;
        }

        int movieCount = response.getRequestedMovies().size();
        for (int i = 0; i < maxItemsCondensed; ++i) {
            final MovieHeaderView movieRow = movieRows[i];
            // Example with 3 rows and 2 movies: rows 0 and 1 are bound and row 2 is hidden; with 5
            // movies, movies 3 and 4 get no row.
            if (i >= movieCount) {
                movieRow.hide();
            } else {
                // Built per row and captured by the listener, so a click opens the detail for that
                // row's own index within this command.
                final ListItemIdentity listItemIdentity = getListId(i, identity);
                SlimMovie movie = response.getRequestedMovies().get(i).getMovie();
                movieRow.bind(movie, MovieHeaderView.ConfigStyle.MOVIE);
                // Set explicitly because an earlier bind with fewer movies may have hidden this
                // row.
                movieRow.setVisibility(View.VISIBLE);
                movieRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DetailPageNavigatorKt.launchDetailResponse(listItemIdentity);
                    }
                });
            }
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(CommandIdentity detailId, SlimMovies viewModel) {
        return new SeeMoreOnClickListener(detailId);
    }

    @Override
    public boolean isSeeMoreEnabled(SlimMovies viewModel) {
        // For example, 4 movies against 3 rows enables it; 3 against 3 does not, since every movie
        // already has a row.
        return viewModel != null && viewModel.getRequestedMovies().size() > maxItemsCondensed;
    }

    @Override
    public String getSeeMoreDisplayText(SlimMovies viewModel) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    private ListItemIdentity getListId(int i, CommandIdentity detailId){
        return new ListItemIdentity(i, detailId);
    }

    private class SeeMoreOnClickListener implements View.OnClickListener {

        private final CommandIdentity cResults;
        private SeeMoreOnClickListener(CommandIdentity cResults) {
            this.cResults = cResults;
        }

        @Override
        public void onClick(View view) {
            DetailPageNavigatorKt.launchDetailResponse(cResults);
        }
    }
}

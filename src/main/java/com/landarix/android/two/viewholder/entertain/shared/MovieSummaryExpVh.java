/*
 * Shows a movie summary on an expanded card and links to a page with the full summary text. bind
 * passes the movie to SummaryView once shouldAbort confirms the model, its data and the movie are
 * present, and reset clears the view. The See More link is always enabled. Clicking it takes the
 * summary text from MovieUtils and opens a SummaryDetailed page for that text with the same
 * identity.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.entertainment.SummaryDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class MovieSummaryExpVh extends ExpMovieVh<FullMovieModel>
        implements SeeMore<FullMovieModel, ListItemIdentity> {
    SummaryView summaryView = itemView.findViewById(R.id.ent_movie_summary);

    public MovieSummaryExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void reset() {
        super.reset();
        summaryView.reset();
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        if (shouldAbort(viewModel)) return;
        final Movie movie = viewModel
                .getRequestedMovieData()
                .getMovie();
        summaryView.bind(movie);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getContext().getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ListItemIdentity resId,
                                                        final FullMovieModel viewModel) {
        return v -> {
            final ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
            // The summary is read before the nav controls are checked; when the controls are null,
            // the click returns without opening a page.
            final String summary = MovieUtils.getSummary(viewModel.getRequestedMovieData().getMovie());
            if (navControls == null) return;

            // The page is given only the summary text, not the movie.
            SummaryDetailed fragment = SummaryDetailed.newInstance(summary, resId);
            navControls.goToDetail(fragment);
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        return true;
    }
}

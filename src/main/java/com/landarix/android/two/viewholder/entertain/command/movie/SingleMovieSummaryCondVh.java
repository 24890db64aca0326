/*
 * Shows a single movie's summary in a SummaryView and offers an always-enabled See More fixture
 * that opens a SummaryDetailed page. bind passes the whole movie to the view after the abort
 * check. The See More lambda asks MovieUtils.getSummary for the text only when tapped, so the
 * detail page receives a string rather than the movie.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.SummaryDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieSummaryCondVh extends SingleMovieCondVh<CommandIdentity>
        implements SeeMore<FullMovieModel, CommandIdentity> {

    SummaryView summaryView;
    public SingleMovieSummaryCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        summaryView = (SummaryView) itemView.findViewById(R.id.ent_movie_summary);
    }

    @Override
    public void reset() {
        super.reset();
        // Clears the summary so a recycled holder does not show the previous movie's text if the
        // next bind aborts.
        summaryView.reset();
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        if (shouldAbortBind(response)) {
            return;
        }
        summaryView.bind(response.getRequestedMovieData().getMovie());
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
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity id,
                                                        final FullMovieModel viewModel) {
        // The summary text is computed on each tap from the view model passed in here, not cached
        // from bind.
        return view -> {
            String summaryText = MovieUtils.getSummary(viewModel.getRequestedMovieData()
                    .getMovie());
            SummaryDetailed detailed = SummaryDetailed.newInstance(summaryText, id);
            ConvoRenderer.get().getNavControls().goToDetail(detailed);
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        // Returned without looking at the model, so the fixture shows for every movie this holder
        // binds.
        return true;
    }
}

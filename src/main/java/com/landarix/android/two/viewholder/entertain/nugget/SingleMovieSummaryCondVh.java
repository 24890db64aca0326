/*
 * Shows one movie's summary in condensed form. The base holder binds the shared parts, then
 * SummaryView binds the movie. SeeMore is always enabled, and its click opens a SummaryDetailed
 * page for the summary text and nugget.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.SummaryDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.SummaryView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

public class SingleMovieSummaryCondVh extends SingleMovieCondVh<NuggetIdentity>
        implements SeeMore<FullMovieModel, NuggetIdentity> {

    SummaryView summaryView;

    public SingleMovieSummaryCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);
        summaryView = (SummaryView) itemView.findViewById(R.id.ent_movie_summary);
    }

    @Override
    public void reset() {
        super.reset();
        summaryView.reset();
    }

    @Override
    public void bind(FullMovieModel model, NuggetIdentity id) {
        super.bind(model, id);
        if (shouldAbortBind(model)) {
            return;
        }

        Movie movie = model.getRequestedMovieData().getMovie();
        summaryView.bind(movie);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel model) {
        // This holder uses a different label resource from its siblings, which use the fixture or
        // view-more strings.
        return itemView.getContext().getString(R.string.v_entertainment_see_all);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(NuggetIdentity nuggetIdentity,
                                                        FullMovieModel model) {

        return view -> {
            // The summary text is worked out when the click happens, from the model captured when
            // the listener was made, not when the row was bound.
            String summary = MovieUtils.getSummary(model.getRequestedMovieData().getMovie());
            ConvoRenderer.get().getNavControls()
                    .goToDetail(SummaryDetailed.newInstance(summary, nuggetIdentity));
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel model) {
        // This does not depend on summary length, so the link appears even for a short summary.
        return true;
    }
}

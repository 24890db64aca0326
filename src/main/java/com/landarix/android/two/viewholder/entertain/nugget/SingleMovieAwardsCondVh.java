/*
 * Shows one movie's awards in condensed form: the base holder binds the shared movie parts, then
 * the awards for a single show go into an AwardsView. Awards are grouped by show, and bind and
 * isSeeMoreEnabled each regroup the model independently. SeeMore turns on when something is left
 * out: a second show, or more awards than the cap. Its click opens an awards detail page built
 * from the movie's full award data.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.AwardsDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleMovieAwardsCondVh extends SingleMovieCondVh<NuggetIdentity> implements
        SeeMore<FullMovieModel, NuggetIdentity> {

    /**
     * This caps the awards shown inline for the chosen show. isSeeMoreEnabled uses the same cap to
     * tell whether any were dropped.
     */
    private static final int MAX_AWARDS = 3;

    AwardsView awardsView;

    public SingleMovieAwardsCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);

        awardsView = (AwardsView) itemView.findViewById(R.id.awards_view);
    }

    @Override
    public void reset() {
        super.reset();
        awardsView.reset();
    }

    @Override
    public void bind(FullMovieModel model, NuggetIdentity id) {
        super.bind(model, id);

        if (shouldAbortBind(model)) {
            return;
        }

        Map awardsMap = MovieUtils.groupAwardsByShow(model.getRequestedMovieData().getMovie());

        // Which show is taken as first depends on the grouped map's key iteration order.
        AwardShow show = (AwardShow) new ArrayList<>(awardsMap.keySet()).get(0);

        List awards = (List) awardsMap.get(show);

        // Only the first show is shown here, capped at MAX_AWARDS entries
        awardsView.bind(show, awards.size() > MAX_AWARDS ? awards.subList(0, MAX_AWARDS) : awards);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel model) {

        Map awardsMap = MovieUtils.groupAwardsByShow(model.getRequestedMovieData().getMovie());

        //Multiple awards show we have see more.
        List<AwardShow> showList = new ArrayList<>(awardsMap.keySet());

        // With one show, 4 awards gives true and 3 gives false. With two or more shows the result
        // is true, and with no shows the final check gives false.
        if (showList.size() == 1) {
            //Only one awards show. Let's see if we are going to display less than the total
            //list of awards
            return ((List) awardsMap.get(showList.get(0))).size() > MAX_AWARDS;
        }

        //Multiple shows.Always enabled
        return showList.size() > 1;
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel model) {
        return HoundApplication.getGraph().getContext().getResources()
                .getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity nuggetIdentity,
                                                        final FullMovieModel viewModel) {
        return view -> {
            // The detail page receives the movie's full awards, not the grouped and capped subset
            // shown inline.
            AwardsDetailed awardDetailed = AwardsDetailed.newInstance(viewModel
                    .getRequestedMovieData().getMovie().getAwards(), nuggetIdentity);
            ConvoRenderer.get().getNavControls().goToDetail(awardDetailed);
        };
    }
}

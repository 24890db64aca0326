/*
 * Shows one awards show and up to three of its awards for a single movie, with a See More fixture
 * that opens the full awards detail. bind groups the movie's awards by show through MovieUtils,
 * keeps only the first group the map yields and truncates it. isSeeMoreEnabled repeats the same
 * grouping to decide whether anything was left out. The click listener reads the movie's complete
 * award list when tapped, not the truncated one.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.AwardsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.util.MovieUtils;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleMovieAwardsCondVh extends SingleMovieCondVh<CommandIdentity>
        implements SeeMore<FullMovieModel, CommandIdentity> {

    /**
     * Cap on the awards shown for the chosen show in the condensed view; the same cap decides
     * whether See More is offered.
     */
    private static final int MAX_AWARDS = 3;
    AwardsView awardsView;

    public SingleMovieAwardsCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        awardsView = (AwardsView) itemView.findViewById(R.id.awards_view);
    }

    @Override
    public void reset() {
        super.reset();
        awardsView.reset();
    }

    @Override
    public void bind(FullMovieModel response, CommandIdentity identity) {
        super.bind(response, identity);
        if (shouldAbortBind(response)) {
            return;
        }
        Movie movie = response.getRequestedMovieData().getMovie();
        Map<AwardShow, List<AwardInfo>> awardsGroupedByShow = MovieUtils.groupAwardsByShow(movie);

        //only the first show/category is displayed
        List<AwardShow> shows = new ArrayList<>(awardsGroupedByShow.keySet());
        // Which show counts as first follows the iteration order of the map returned by
        // groupAwardsByShow; this line expects at least one group to exist.
        AwardShow singleShow = shows.get(0);
        List<AwardInfo> awards = awardsGroupedByShow.get(singleShow);
        //truncate the awards to be displayed if > maxAwards to display
        if(awards.size() > MAX_AWARDS){
            // subList returns a view of the first three entries, so 5 awards become the entries at
            // indices 0 to 2.
            awards = awards.subList(0, MAX_AWARDS);
        }
        awardsView.bind(singleShow, awards);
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
                // Builds the detail from the movie's raw award list, not from the grouped or
                // truncated list used in bind.
                AwardsDetailed detailed = AwardsDetailed.newInstance(
                        viewModel.getRequestedMovieData().getMovie().getAwards(), id);
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        Map<AwardShow, List<AwardInfo>> awardsGroupedByShow = MovieUtils.groupAwardsByShow(viewModel.getRequestedMovieData().getMovie());
        List<AwardShow> shows = new ArrayList<>(awardsGroupedByShow.keySet());

        // Cases: one show with 5 awards returns true, one show with 3 awards returns false, two or
        // more shows return true, and no shows return false.
        if(shows.size() == 1){
            //only offer "see more" if there are more than maxAwards awards
            if(awardsGroupedByShow.get(shows.get(0)).size() > MAX_AWARDS) {
                return true;
            }
        } else if(shows.size() > 1){
            //always offer "see more" if we have more than one awards show bucket
            return true;
        }
        return false;
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getResources().getString(R.string.ent_view_more);
    }
}

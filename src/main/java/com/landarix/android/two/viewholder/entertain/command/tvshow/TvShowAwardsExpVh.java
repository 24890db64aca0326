/*
 * Shows up to three awards from one award show of a TV show, and offers a "see more" fixture that
 * opens the full awards detail page. Both bind and isSeeMoreEnabled group the awards by show
 * through TvShowUtils and work from that grouping's keys.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.AwardsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TvShowAwardsExpVh extends ResponseVh<TvShow, CommandIdentity> implements SeeMore<TvShow, CommandIdentity> {

    /**
     * Cap on the award rows bound from the chosen show; it is also the threshold for enabling "see
     * more" when there is only one show.
     */
    private static final int MAX_AWARDS = 3;

    AwardsView rowView;

    public TvShowAwardsExpVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);

        rowView = itemView.findViewById(R.id.awards_view);
    }

    @Override
    public void reset() {
        super.reset();
        rowView.reset();
    }

    @Override
    public void bind(TvShow viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        final Map<AwardShow, List<AwardInfo>> awardsMap = TvShowUtils.groupAwardsByShow(viewModel.getAwards());
        List<AwardShow> awardShows = new ArrayList<>(awardsMap.keySet());
        // The shown award show is the first key in the grouped map's iteration order, so the
        // grouping must have at least one key.
        AwardShow showAward = awardShows.get(0);
        List<AwardInfo> awards = awardsMap.get(showAward);
        if (awards.size() > MAX_AWARDS) {
            // subList returns a view of the first three awards; with five awards, only indices 0
            // to 2 are bound.
            awards = awards.subList(0, MAX_AWARDS);
        }
        rowView.bind(showAward, awards);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow viewModel) {
        final Map<AwardShow, List<AwardInfo>> awardsMap = TvShowUtils.groupAwardsByShow(viewModel.getAwards());
        List<AwardShow> awardShows = new ArrayList<>(awardsMap.keySet());
        // With one show, "see more" appears only when that show has more than three awards, such
        // as four. With two or more shows it always appears, and with none it stays off.
        if (awardShows.size() == 1) {
            // If only one award show, only enable 'see more' button
            // if there are enough awards to show.
            return awardsMap.get(awardShows.get(0)).size() > MAX_AWARDS;
        }
        return awardShows.size() > 1;
    }

    @Override
    public String getSeeMoreDisplayText(TvShow viewModel) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity, final TvShow viewModel) {
        return v -> {
            // The detail page receives the model's ungrouped award list, not only the rows shown
            // here.
            final AwardsDetailed awardsDetailed = AwardsDetailed.newInstance(viewModel.getAwards(), identity);
            ConvoRenderer.get().getNavControls().goToDetail(awardsDetailed);
        };
    }
}

/*
 * Shows one TV show's awards, limited to a single award show and at most three awards from it.
 * bind groups the awards by award show with TvShowUtils.groupAwardsByShow, takes the first group
 * and trims it. isSeeMoreEnabled repeats the same grouping to decide whether anything was left
 * out. The see-more click opens an awards detail page with the full, ungrouped award list.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.AwardsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TvShowAwardsCondVh
        extends SingleTvShowCondVh<CommandIdentity>
        implements SeeMore<TvShow, CommandIdentity> {

    /**
     * Caps the awards bound to the row and is also the threshold in isSeeMoreEnabled, so the two
     * stay in step.
     */
    private static final int MAX_AWARDS = 3;

    AwardsView rowView;

    public TvShowAwardsCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        rowView = itemView.findViewById(R.id.awards_view);
    }

    @Override
    public void reset() {
        super.reset();

        rowView.reset();
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        // With no award groups, nothing is bound and the card stays empty.
        Map<AwardShow, List<AwardInfo>> awardGroupsByShow =
                TvShowUtils.groupAwardsByShow(tvShow.getAwards());

        // The first key in the map's iteration order is the one shown, so which award show appears
        // depends on the map that groupAwardsByShow returns.
        List<AwardShow> shows = new ArrayList<>(awardGroupsByShow.keySet());
        if (shows.isEmpty()) {
            return;
        }
        AwardShow show = shows.get(0);

        List<AwardInfo> awards = awardGroupsByShow.get(show);
        // subList returns a view over the group, not a copy; for example, a group of 5 awards
        // binds its first 3.
        List<AwardInfo> slicedAwards = (awards.size() > MAX_AWARDS)
                ? awards.subList(0, MAX_AWARDS) : awards;

        rowView.bind(show, slicedAwards);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] { FixtureType.SeeMore };
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow tvShow) {
        Map<AwardShow, List<AwardInfo>> awardGroupsByShow =
                TvShowUtils.groupAwardsByShow(tvShow.getAwards());
        List<AwardShow> shows = new ArrayList<>(awardGroupsByShow.keySet());
        // No groups gives false; one group gives true only when it has more than MAX_AWARDS, for
        // example 4 awards; two or more groups give true, since bind shows only the first.
        if (shows.size() == 1) {
            return awardGroupsByShow.get(shows.get(0)).size() > MAX_AWARDS;
        } else if (shows.size() > 1) {
            return true;
        }
        return false;
    }

    @Override
    public String getSeeMoreDisplayText(TvShow tvShow) {
        Resources resources = HoundApplication.getGraph().getContext().getResources();
        return resources.getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity commandIdentity,
            final TvShow tvShow) {

        return v -> {
            // Passes the show's complete award list, not the sliced first group shown in the row.
            AwardsDetailed detailFragment = AwardsDetailed.newInstance(
                    tvShow.getAwards(), commandIdentity);
            ConvoRenderer.get().getNavControls().goToDetail(detailFragment);
        };
    }
}

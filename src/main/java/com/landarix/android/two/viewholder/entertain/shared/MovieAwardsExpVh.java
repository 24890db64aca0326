/*
 * Shows one award show with up to three of its awards on a movie card, with a See More link to a
 * detail page for the movie's awards. bind and isSeeMoreEnabled each group the movie's awards by
 * show through MovieUtils. bind displays the first show in the map's key order and truncates that
 * show's list to MAX_AWARDS. The link is enabled when there is more than one show, or when the
 * only show has more awards than fit on the card.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.AwardsDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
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

public class MovieAwardsExpVh extends ExpMovieVh<FullMovieModel>
        implements SeeMore<FullMovieModel, ListItemIdentity> {
    AwardsView awardsView = itemView.findViewById(R.id.awards_view);
    /**
     * Limit on the awards bound to the card. isSeeMoreEnabled uses the same number, so a single
     * show with 4 awards shows 3 of them and enables See More.
     */
    private static final int MAX_AWARDS = 3;

    public MovieAwardsExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
    }

    @Override
    public void reset() {
        super.reset();
        awardsView.reset();
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        final Movie movie = viewModel
                .getRequestedMovieData()
                .getMovie();
        // bind does not call shouldAbort, so the model, its data and the movie must be non-null
        // here. The grouping must also yield at least one show, because the first key is read
        // below.
        final Map<AwardShow, List<AwardInfo>> org = MovieUtils.groupAwardsByShow(movie);

        final List<AwardShow> awardShowList = new ArrayList<>(org.keySet());
        final AwardShow show = awardShowList.get(0);
        final List<AwardInfo> list = org.get(show);
        // subList returns a view backed by the grouped list. With 5 awards the first 3 are bound;
        // with 2 awards both are bound.
        final List<AwardInfo> subset = list.size() > MAX_AWARDS? list.subList(0, MAX_AWARDS): list;
        awardsView.bind(show, subset);

    }


    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        final Movie movie = viewModel.getRequestedMovieData().getMovie();
        final Map<AwardShow, List<AwardInfo>> awardsMap = MovieUtils.groupAwardsByShow(movie);
        final List<AwardShow> award = new ArrayList<>(awardsMap.keySet());
        if (award.size() == 1){
            //a single show still needs see more when it has more awards than are shown.
            final List<AwardInfo> spAwards = awardsMap.get(award.get(0));
            return spAwards.size() > MAX_AWARDS;
        }
        else {
            // This branch is reached with zero shows or with several. Zero shows gives false; two
            // or more give true, because the card only ever shows one.
            return award.size() > 1;
        }
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        final Resources res = HoundApplication.getGraph().getContext().getResources();
        return res.getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ListItemIdentity resId,
                                                        final FullMovieModel viewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail page receives the movie's full award list, not the grouped and
                // truncated subset shown on the card.
                final AwardsDetailed fragment = AwardsDetailed.newInstance(viewModel
                        .getRequestedMovieData()
                        .getMovie()
                        .getAwards(), resId);
                ConvoRenderer.get().getNavControls().goToDetail(fragment);
            }
        };
    }
}

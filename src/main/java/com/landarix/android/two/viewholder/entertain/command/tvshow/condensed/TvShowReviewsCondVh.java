/*
 * Lists one TV show's reviews in a fixed set of review rows, created in the constructor with one
 * row per configured search-list item. bind fills the rows in review order and hides the rest.
 * See-more is always enabled and opens a reviews detail page built from the show's full review
 * list.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow.condensed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.ReviewsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.entertain.shared.SingleTvShowCondVh;
import com.landarix.android.two.viewholder.entertain.view.ReviewView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Review;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;

public class TvShowReviewsCondVh
        extends SingleTvShowCondVh<CommandIdentity>
        implements SeeMore<TvShow, CommandIdentity> {

    private final ReviewView[] rowViews;

    public TvShowReviewsCondVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        ViewGroup linearLayout = itemView.findViewById(R.id.reviews_list);
        // The row count is read once from configuration, and the rows are reused across binds.
        rowViews = new ReviewView[HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay()];
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView rowView = new ReviewView(parent.getContext());
            linearLayout.addView(rowView);
            rowViews[i] = rowView;
        }
    }

    @Override
    public void reset() {
        super.reset();

        for (ReviewView rowView : rowViews) {
            rowView.reset();
        }
    }

    @Override
    public void bind(TvShow tvShow, CommandIdentity identity) {
        super.bind(tvShow, identity);

        // When the superclass check says to abort, the rows keep the state reset left them in.
        if (shouldAbortBind(tvShow)) {
            return;
        }

        List<Review> reviews = tvShow.getReviews();
        // A null review list is treated as empty, so every row is hidden.
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        int count = reviews.size();
        // With 3 rows and 1 review, row 0 shows it and rows 1 and 2 are set GONE; reviews beyond
        // the row count are left to the detail page.
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView rowView = rowViews[i];
            if (i >= count) {
                rowView.setVisibility(View.GONE);
                continue;
            }

            Review review = reviews.get(i);
            rowView.populate(review);
            // Restored because an earlier bind with fewer reviews may have hidden this row.
            rowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(TvShow tvShow) {
        Resources resources = HoundApplication.getGraph().getContext().getResources();
        return resources.getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity identity,
            final TvShow model) {

        return view -> {
            ReviewsDetailed detailFragment =
                    ReviewsDetailed.newInstance(model.getReviews(), identity);
            ConvoRenderer.get().getNavControls().goToDetail(detailFragment);
        };
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow model) {
        return true;
    }
}

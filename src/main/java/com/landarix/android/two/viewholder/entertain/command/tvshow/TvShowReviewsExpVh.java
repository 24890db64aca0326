/*
 * Shows a fixed number of review rows for a TV show plus an always-enabled "see more" fixture that
 * opens a page with all its reviews. The rows are created once in the constructor, with their
 * count read from the app config. Each bind fills the first rows from the review list and hides
 * the rest.
 */
package com.landarix.android.two.viewholder.entertain.command.tvshow;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.ReviewsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.view.ReviewView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Review;
import com.landarix.core.model.ent.TvShow;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of review items.
 */
public class TvShowReviewsExpVh extends ResponseVh<TvShow, CommandIdentity> implements SeeMore<TvShow, CommandIdentity> {

    /**
     * One ReviewView per slot, built and added to the reviews container in the constructor; the
     * array length does not change after that.
     */
    private final ReviewView[] rowViews;

    public TvShowReviewsExpVh(ViewGroup parent, int viewType) {
        super(parent, viewType, false);

        final ViewGroup reviewsContainer = itemView.findViewById(R.id.reviews_list);
        rowViews = new ReviewView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];
        for (int i = 0; i < rowViews.length; i++) {
            final ReviewView reviewView = new ReviewView(parent.getContext());
            reviewsContainer.addView(reviewView);
            rowViews[i] = reviewView;
        }
    }

    @Override
    public void reset() {
        super.reset();

        for (ReviewView reviewView : rowViews) {
            reviewView.reset();
        }
    }

    @Override
    public void bind(TvShow viewModel, CommandIdentity identity) {
        super.bind(viewModel, identity);
        // A null review list is treated as empty, so every row is hidden.
        final List<Review> reviewList = viewModel.getReviews() == null ? new ArrayList<Review>() : viewModel.getReviews();

        final int entryCount = reviewList.size();
        for (int i = 0; i < rowViews.length; i++) {
            final ReviewView reviewView = rowViews[i];
            // With five rows and two reviews, rows 0 and 1 show reviews 0 and 1, and rows 2 to 4
            // are set to GONE. Reviews beyond the row count are not shown here.
            if (i >= entryCount) {
                reviewView.setVisibility(View.GONE);
            } else {
                final Review review = reviewList.get(i);
                reviewView.populate(review);
                // Visibility is set back to VISIBLE because a row may have been set to GONE by an
                // earlier bind with fewer reviews.
                reviewView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(TvShow viewModel) {
        return true;
    }

    @Override
    public String getSeeMoreDisplayText(TvShow viewModel) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity, final TvShow viewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page receives the model's review list as it is, which may be null,
                // rather than the empty list used in bind.
                final ReviewsDetailed detailed = ReviewsDetailed.newInstance(viewModel.getReviews(), identity);
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        };
    }
}

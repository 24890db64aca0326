/*
 * Shows up to a configured number of a single movie's reviews as ReviewView rows, with a See More
 * fixture that is always enabled and opens the full review list. The constructor creates all rows
 * up front. bind populates the first rows and hides the rest, and reset clears each row between
 * uses. Unlike the other single-movie holders here, this bind runs the abort check before
 * super.bind.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.ReviewsDetailed;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.view.ReviewView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Review;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.List;

public class SingleMovieReviewsCondVh extends SingleMovieCondVh<CommandIdentity>
        implements SeeMore<FullMovieModel, CommandIdentity> {

    /**
     * Fixed-size set of rows; its length comes from app config and also caps how many reviews
     * appear.
     */
    private final ReviewView[] rowViews;

    public SingleMovieReviewsCondVh(ViewGroup root, int uxType) {
        super(root, uxType);
        ViewGroup parentReviewsView = (ViewGroup) itemView.findViewById(R.id.reviews_list);
        int maxReviews = HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay();
        rowViews = new ReviewView[maxReviews];
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView rowView = new ReviewView(root.getContext());
            parentReviewsView.addView(rowView);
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
    public void bind(FullMovieModel response, CommandIdentity identity) {
        // Like its siblings, this bind is skipped when the response or its movie is missing.
        if (shouldAbortBind(response)) {
            return;
        }
        // Because this follows the abort check, an aborted bind leaves the base holder unbound as
        // well.
        super.bind(response, identity);
        List<Review> reviews = response.getRequestedMovieData().getMovie().getReviews();
        // A null list is treated as empty, which hides every row.
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        int lastReviewPosition = reviews.size();
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView rowView = rowViews[i];
            // Example with 3 rows: 2 reviews fill rows 0 and 1 and hide row 2; with 5 reviews all
            // 3 rows are filled, and reviews 3 and 4 are reachable only through See More.
            if (i >= lastReviewPosition) {
                rowView.setVisibility(View.GONE);
            } else {
                rowView.populate(reviews.get(i));
                // Made visible explicitly because a previous bind with fewer reviews may have set
                // this row to GONE.
                rowView.setVisibility(View.VISIBLE);
            }
        }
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
                List<Review> reviews = viewModel.getRequestedMovieData().getMovie().getReviews();
                // Passes the movie's whole review list, not just the reviews shown in rows, and
                // reads it when the fixture is tapped.
                ReviewsDetailed detailed = ReviewsDetailed.newInstance(reviews, id);
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        return true;
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        return itemView.getResources().getString(R.string.ent_view_more);
    }
}

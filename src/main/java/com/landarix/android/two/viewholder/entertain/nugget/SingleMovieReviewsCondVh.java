/*
 * Shows one movie's reviews in condensed form using a fixed set of ReviewView rows, sized from
 * config in the constructor. bind fills rows from the movie's reviews and hides the rest. SeeMore
 * is always enabled, and its click opens a reviews detail page for the movie's review list and
 * nugget.
 */
package com.landarix.android.two.viewholder.entertain.nugget;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.ReviewsDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.shared.SingleMovieCondVh;
import com.landarix.android.two.viewholder.entertain.view.ReviewView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Review;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.List;

public class SingleMovieReviewsCondVh extends SingleMovieCondVh<NuggetIdentity> implements
        SeeMore<FullMovieModel, NuggetIdentity> {

    private final ReviewView[] rowViews;

    public SingleMovieReviewsCondVh(ViewGroup parent, int viewType) {
        super(parent, viewType);

        ViewGroup reviewsList = (ViewGroup) itemView.findViewById(R.id.reviews_list);
        // The number of rows comes from the same config value as the condensed movie list, so both
        // lists show the same number of rows.
        rowViews = new ReviewView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView reviewView = new ReviewView(parent.getContext());
            reviewsList.addView(reviewView);
            rowViews[i] = reviewView;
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
    public void bind(FullMovieModel model, NuggetIdentity id) {
        // A null model, movie data or movie skips the bind.
        if (shouldAbortBind(model)) {
            return;
        }
        super.bind(model, id);

        List<Review> reviews = model.getRequestedMovieData().getMovie().getReviews();
        // A null review list is treated as empty, which hides every row below.
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        int numReviews;
        numReviews = reviews.size();

        // With 3 rows and 1 review, row 0 is populated and shown, and rows 1 and 2 become GONE.
        // Reviews beyond the row count are not shown inline.
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView entView = rowViews[i];
            if (i >= numReviews) {
                entView.setVisibility(View.GONE);
            } else {
                Review review = reviews.get(i);
                entView.populate(review);
                entView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel model) {
        return itemView.getResources().getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity nuggetIdentity,
                                                        final FullMovieModel viewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail page receives the movie's reviews list as the model holds it, not the
                // empty list substituted in bind.
                ReviewsDetailed reviewDetailed = ReviewsDetailed.newInstance(viewModel.getRequestedMovieData()
                        .getMovie().getReviews(), nuggetIdentity);

                ConvoRenderer.get().getNavControls().goToDetail(reviewDetailed);
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel model) {
        // This does not depend on the review count, so the SeeMore link appears even when every
        // review already fits or there are none.
        return true;
    }
}

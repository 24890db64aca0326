/*
 * Lists a movie's reviews on an expanded card as a fixed set of ReviewView rows, with a View More
 * link to a reviews page. The constructor builds the rows once, sized by the app config's search
 * list item count, and adds them to the reviews_list container. bind fills the rows in order from
 * the review list and hides the rest, and reset resets every row. The link is always enabled.
 */
package com.landarix.android.two.viewholder.entertain.shared;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.entertainment.ReviewsDetailed;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.entertain.view.ReviewView;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Movie;
import com.landarix.core.model.ent.Review;
import com.landarix.core.two.entertain.FullMovieModel;

import java.util.ArrayList;
import java.util.List;

public class MovieReviewsExpVh extends ExpMovieVh<FullMovieModel>
        implements SeeMore<FullMovieModel, ListItemIdentity> {

    /**
     * Created once per holder and reused on every bind; the array's length never changes after
     * construction.
     */
    private final ReviewView[] rowViews;

    public MovieReviewsExpVh(ViewGroup parent, int resourceId) {
        super(parent, resourceId);
        final ViewGroup rowContainerView = itemView.findViewById(R.id.reviews_list);
        // A configured count of zero leaves no rows, so bind then shows nothing.
        rowViews = new ReviewView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];

        for (int i = 0; i < rowViews.length; ++i) {
            ReviewView rowView = new ReviewView(parent.getContext());
            rowContainerView.addView(rowView);
            rowViews[i] = rowView;
        }
    }

    @Override
    public void reset() {
        super.reset();
        final ReviewView[] views = rowViews;
        for (ReviewView view : views){
            view.reset();
        }
    }

    @Override
    public void bind(FullMovieModel viewModel, ListItemIdentity resId) {
        super.bind(viewModel, resId);
        // bind does not call shouldAbort, so the model, its data and the movie must be non-null
        // here.
        final Movie movie = viewModel.getRequestedMovieData().getMovie();
        List<Review> reviews = movie.getReviews();
        //the reviews may be missing from the data.
        if (reviews == null) reviews = new ArrayList<>();
        final int rowTotal = reviews.size();
        // Rows past the review count are hidden. For example, with 5 rows and 2 reviews, rows 0
        // and 1 are populated and shown, and rows 2 to 4 are hidden. Reviews beyond the number of
        // rows never reach the card.
        for (int i = 0; i < rowViews.length; i++) {
            ReviewView rowView = rowViews[i];
            if (i >= rowTotal) {
                rowView.setVisibility(View.GONE);
                continue;
            }
            final Review review = reviews.get(i);
            rowView.populate(review);
            rowView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(FullMovieModel viewModel) {
        final Resources res = itemView.getResources();
        return res.getString(R.string.ent_view_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final ListItemIdentity resId,
                                                        final FullMovieModel viewModel) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at click time and can be null here, because the empty-list
                // fallback in bind is local to that method.
                final List<Review> reviews =viewModel.getRequestedMovieData().getMovie().getReviews();
                final ReviewsDetailed detailed = ReviewsDetailed.newInstance(reviews, resId);
                ConvoRenderer.get().getNavControls().goToDetail(detailed);
            }
        };
    }

    @Override
    public boolean isSeeMoreEnabled(FullMovieModel viewModel) {
        return true;
    }
}

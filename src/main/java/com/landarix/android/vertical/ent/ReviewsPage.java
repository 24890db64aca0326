/*
 * Lists a fixed set of reviews on a scrolling page. newInstance stores the reviews in the
 * arguments, onCreate restores them, and onViewCreated inflates one row per review into a
 * container bound through ButterKnife. The action bar title is cleared.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Review;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ReviewsPage extends ScrollViewVerticalPage {
    private static final String ARG_REVIEWS = "arg_reviews";
    /**
     * Set by ButterKnife.bind in onViewCreated and null before that call.
     */
    @BindView(R.id.reviews_container)
    ViewGroup reviewsContainer;
    private List<Review> reviews;

    public static ReviewsPage newInstance(List<Review> reviews) {
        ReviewsPage page = new ReviewsPage();
        page.setArguments(new Bundle());
        // ARG_REVIEWS is the key that onCreate reads the list back from.
        page.getArguments().putParcelableArrayList(ARG_REVIEWS, HoundParcels.wrap(reviews));

        return page;
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // An empty title means the toolbar shows no text above the reviews.
        actionBar.setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reviews = HoundParcels.unwrap(getArguments().getParcelableArrayList(ARG_REVIEWS));
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_movie_reviews_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Has to run before the loop, because the loop adds rows to reviewsContainer.
        ButterKnife.bind(this, view);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Each review adds one row in list order, and an empty list leaves the container empty.
        // Rows are inflated without attaching, so they take the container's layout params, and are
        // then added explicitly.
        for (Review review : reviews) {
            View reviewItemView = layoutInflater.inflate(R.layout.v_ent_movie_reviews_page_row, reviewsContainer, false);
            ViewUtil.setTextViewText(reviewItemView, R.id.review, review.getReview());
            // The reviewer is prefixed with a dash, so a reviewer named X shows as " - X".
            ViewUtil.setTextViewText(reviewItemView, R.id.reviewer, " - " + review.getReviewer());
            reviewsContainer.addView(reviewItemView);
        }
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Movies:Single:Reviews";
    }
}

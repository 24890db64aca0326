/*
 * Shows a scrollable list of reviews. The factory stores the list as wrapped parcels, and onCreate
 * unwraps it. onCreateContent inflates one row per review, in list order, filling the review text
 * and an author line. An empty list leaves the container with no rows.
 */
package com.landarix.android.two.detail.entertainment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.Review;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class ReviewsDetailed extends DetailScrollableConvoPage {
    private static final String ARG_MODEL = "ARG_MODEL";

    ViewGroup reviewsContainer;
    private List<Review> reviews;

    public static ReviewsDetailed newInstance(List<Review> model, ResultIdentity resultIdentity) {
        ReviewsDetailed reviewsDetailed = new ReviewsDetailed();

        Bundle args = reviewsDetailed.getArgs(resultIdentity);
        args.putParcelableArrayList(ARG_MODEL, HoundParcels.wrap(model));
        reviewsDetailed.setArguments(args);

        return reviewsDetailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        reviews = HoundParcels.unwrap(args.getParcelableArrayList(ARG_MODEL));
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_reviews_detailed, container, false);
        reviewsContainer = view.findViewById(R.id.reviews_container);

        for (Review review : reviews) {
            // Passing the container as parent with attachToRoot false gives the row layout params
            // suited to that container without attaching it; addView below attaches it.
            View reviewRow = inflater.inflate(R.layout.v_ent_movie_reviews_page_row, reviewsContainer, false);

            ViewUtil.setTextViewText(reviewRow, R.id.review, review.getReview());
            // The reviewer's name is inserted into the two_ent_review_author format string rather
            // than shown on its own.
            ViewUtil.setTextViewText(reviewRow, R.id.reviewer,
                    getString(R.string.two_ent_review_author, review.getReviewer()));

            reviewsContainer.addView(reviewRow);
        }

        return view;
    }
}

/*
 * A card that lists movie reviews, one row per review, with a see-all button whose listener the
 * caller sets. initialize inflates the card, binds the fields and sets the elevation and ripple.
 * bind(List) clears the list and refills it on each call.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.ent.Review;
import com.miderio.android.utils.view.ViewUtil;

import java.util.List;

public class MovieReviewsView extends CardView {


    @BindView(R.id.see_all_button)
    View seeAllButton;

    @BindView(R.id.reviews_list)
    LinearLayout reviewsList;


    public MovieReviewsView(final Context context) {
        super(context);
        initialize();
    }

    public MovieReviewsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MovieReviewsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    private void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.v_ent_movie_reviews_view, this, true);

        ButterKnife.bind(this);

        //Elevation determines the shadow of the card
        ViewCompat.setElevation(this, ViewUtil.convertDpToPixels(getResources(), 1.0F));

        //Ripple Effect
        setForeground(ViewUtil.getAttrSelectableItemBackground(getContext()));
    }

    /**
     * reviews must be non-null; an empty list leaves the card with no rows.
     */
    public void bind(final List<Review> reviews) {
        reviewsList.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final Review review : reviews) {
            // Each inflate appends the row's views straight into reviewsList, so the code reads
            // this review's views from the last two children. The row layout must add the review
            // TextView followed by the reviewer TextView as those last two children for the
            // indices below to line up.
            inflater.inflate(R.layout.v_ent_movie_reviews_row, reviewsList, true);
            final int childCount = reviewsList.getChildCount();
            final TextView reviewTv = (TextView) reviewsList.getChildAt(childCount - 2);
            final TextView reviewerTv = (TextView) reviewsList.getChildAt(childCount - 1);

            reviewTv.setText(getContext().getString(R.string.v_entertainment_review_text, review.getReview()));
            reviewerTv.setText(getContext().getString(R.string.v_entertainment_review_reviewer, review.getReviewer()));
        }
    }

    public void setSeeAllButtonClickListener(final OnClickListener buttonClickListener) {
        seeAllButton.setOnClickListener(buttonClickListener);
    }

}

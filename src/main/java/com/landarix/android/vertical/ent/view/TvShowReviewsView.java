/*
 * Vertical list of review quotes with a see-all button. bind rebuilds the rows from a non-null
 * list of reviews, one inflated row per review, and the caller supplies the button's click
 * handler.
 */
package com.landarix.android.vertical.ent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.core.model.ent.Review;

import java.util.List;

public class TvShowReviewsView extends LinearLayout {
    @BindView(R.id.see_all_button)
    View seeAllButton;
    @BindView(R.id.reviews_list)
    LinearLayout reviewsList;

    public TvShowReviewsView(Context context) {
        super(context);
        initialize();
    }

    public TvShowReviewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TvShowReviewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(
                R.layout.v_ent_tvshow_reviews_view,
                this,
                true
        );
        ButterKnife.bind(this);
    }

    public void bind(List<Review> reviews) {
        // Reset reviews list
        reviewsList.removeAllViews();

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Each row is inflated straight into reviewsList, and its text and author views are then
        // taken as the last two children, so the row layout must add exactly those two views in
        // that order. Example: on the second review the list holds four children, and indices 2
        // and 3 are filled.
        for (Review review : reviews) {
            layoutInflater.inflate(R.layout.v_ent_tvshow_reviews_row, reviewsList, true);
            final int reviewRowCount = reviewsList.getChildCount();
            TextView textView = (TextView) reviewsList.getChildAt(reviewRowCount - 2);
            TextView authorView = (TextView) reviewsList.getChildAt(reviewRowCount - 1);
            // The review text is wrapped in double quotes, and the reviewer is prefixed with " -
            // ".
            textView.setText("\"" + review.getReview() + "\"");
            authorView.setText(" - " + review.getReviewer());
        }
    }

    public void setSeeAllButtonClickListener(OnClickListener listener) {
        seeAllButton.setOnClickListener(listener);
    }
}

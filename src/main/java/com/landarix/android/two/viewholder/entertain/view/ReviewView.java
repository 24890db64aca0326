/*
 * Vertical row that inflates its review layout into itself at construction, keeps the two text
 * views, and fills or clears them from a Review.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landarix.android.databinding.TwoEntReviewsViewBinding;
import com.landarix.core.model.ent.Review;

/**
 * One review row: the review's text and who wrote it.
 */
public class ReviewView extends LinearLayout {
    TextView review;
    TextView reviewer;

    public ReviewView(Context context) {
        super(context);
        initialize();
    }

    public ReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        setOrientation(VERTICAL);
        // Inflated with this view as parent, so every constructor leaves review and reviewer set
        // before populate can run.
        TwoEntReviewsViewBinding binding = TwoEntReviewsViewBinding.inflate(LayoutInflater.from(getContext()), this);
        review = binding.review;
        reviewer = binding.reviewer;
    }

    public void populate(Review model) {
        review.setText(model.getReview());
        reviewer.setText(model.getReviewer());
    }

    public void reset() {
        // Both texts are emptied so a reused row shows nothing of an earlier review.
        review.setText("");
        reviewer.setText("");
    }
}

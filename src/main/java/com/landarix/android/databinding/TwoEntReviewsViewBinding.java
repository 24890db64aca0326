/*
 * Binds the review layout, which is inflated straight into a caller's parent, to its review and
 * reviewer text views. inflate adds the layout's views to parent and then binds parent itself, so
 * the parent is the root. bind finds review first and reviewer second, and on a miss throws naming
 * the first id that was not found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntReviewsViewBinding {
    private final View rootView;

    @NonNull
    public final HoundTextView review;

    @NonNull
    public final HoundTextView reviewer;

    private TwoEntReviewsViewBinding(@NonNull View rootView, @NonNull HoundTextView review,
            @NonNull HoundTextView reviewer) {
        this.rootView = rootView;
        this.review = review;
        this.reviewer = reviewer;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null because inflation attaches to it and bind runs on it.
     */
    @NonNull
    public static TwoEntReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.two_ent_reviews_view, parent);
        return bind(parent);
    }

    /**
     * id is updated before each search, so after a break it names the view that was missing; if
     * both are absent, only review is reported.
     */
    @NonNull
    public static TwoEntReviewsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.review;
            HoundTextView review = ViewBindings.findChildViewById(rootView, id);
            if (review == null) {
                break missingId;
            }

            id = R.id.reviewer;
            HoundTextView reviewer = ViewBindings.findChildViewById(rootView, id);
            if (reviewer == null) {
                break missingId;
            }

            return new TwoEntReviewsViewBinding(rootView, review, reviewer);
        }
        // getResourceName turns the id into its name and throws Resources.NotFoundException if the
        // id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

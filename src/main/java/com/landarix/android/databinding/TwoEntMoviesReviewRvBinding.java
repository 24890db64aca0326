/*
 * Wraps the reviews list-item layout: a LinearLayout root holding a reviews_list LinearLayout.
 * inflate builds the root without attaching it, adds it to parent when asked, and passes it to
 * bind. bind looks up reviews_list under the root and only then casts the root to LinearLayout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoEntMoviesReviewRvBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout reviewsList;

    /**
     * Gives the LinearLayout root typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    private TwoEntMoviesReviewRvBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout reviewsList) {
        this.rootView = rootView;
        this.reviewsList = reviewsList;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static TwoEntMoviesReviewRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout params; addView needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static TwoEntMoviesReviewRvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.two_ent_movies_review_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If reviews_list is missing, the break leaves id set to it and the message below names it.
     */
    @NonNull
    public static TwoEntMoviesReviewRvBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reviews_list;
            LinearLayout reviewsList = ViewBindings.findChildViewById(rootView, id);
            if (reviewsList == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a wrong root type surfaces as
            // ClassCastException here.
            return new TwoEntMoviesReviewRvBinding((LinearLayout) rootView, reviewsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the reviews container into the reviews view and clears it on unbind; calling unbind again
 * throws.
 */
package com.landarix.android.two.detail.entertainment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ReviewsDetailed_ViewBinding implements Unbinder {
    private ReviewsDetailed target;

    public ReviewsDetailed_ViewBinding(ReviewsDetailed target, View source) {
        this.target = target;

        // Accepts any ViewGroup with id reviews_container and throws if none is found.
        target.reviewsContainer = Utils.findRequiredViewAsType(source, R.id.reviews_container, "field 'reviewsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ReviewsDetailed target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviewsContainer = null;
    }
}

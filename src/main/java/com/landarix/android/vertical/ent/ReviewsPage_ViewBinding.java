/*
 * Connects a ReviewsPage to its views: the constructor finds reviews_container in the given root
 * and stores it on the page, and unbind clears it again.
 */
package com.landarix.android.vertical.ent;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ReviewsPage_ViewBinding implements Unbinder {
    private ReviewsPage target;

    public ReviewsPage_ViewBinding(ReviewsPage target, View source) {
        this.target = target;

        target.reviewsContainer = Utils.findRequiredViewAsType(source, R.id.reviews_container, "field 'reviewsContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        ReviewsPage target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reviewsContainer = null;
    }
}

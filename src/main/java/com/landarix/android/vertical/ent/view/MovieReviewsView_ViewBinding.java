/*
 * Links MovieReviewsView's list and button fields to views in the source by id, and nulls them on
 * unbind. The single-argument constructor uses the card itself as the source.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieReviewsView_ViewBinding implements Unbinder {
    private MovieReviewsView target;

    public MovieReviewsView_ViewBinding(MovieReviewsView target) {
        this(target, target);
    }

    public MovieReviewsView_ViewBinding(MovieReviewsView target, View source) {
        this.target = target;

        target.reviewsList = Utils.findRequiredViewAsType(source, R.id.reviews_list, "field 'reviewsList'", LinearLayout.class);
        target.seeAllButton = Utils.findRequiredView(source, R.id.see_all_button, "field 'seeAllButton'");
    }

    @Override
    public void unbind() {
        MovieReviewsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
        this.target = null;

        target.reviewsList = null;
        target.seeAllButton = null;
    }
}

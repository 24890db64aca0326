/*
 * Links TvShowReviewsView's reviewsList and seeAllButton fields to views found under a source
 * view; unbind sets both to null and throws IllegalStateException if called again after the target
 * is cleared.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TvShowReviewsView_ViewBinding implements Unbinder {
  private TvShowReviewsView target;

  public TvShowReviewsView_ViewBinding(TvShowReviewsView target) {
    // Uses the view itself as the lookup root for its own inflated children.
    this(target, target);
  }

  public TvShowReviewsView_ViewBinding(TvShowReviewsView target, View source) {
    this.target = target;

    target.reviewsList = Utils.findRequiredViewAsType(source, R.id.reviews_list, "field 'reviewsList'", LinearLayout.class);
    target.seeAllButton = Utils.findRequiredView(source, R.id.see_all_button, "field 'seeAllButton'");
  }

  @Override
  public void unbind() {
    TvShowReviewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewsList = null;
    target.seeAllButton = null;
  }
}

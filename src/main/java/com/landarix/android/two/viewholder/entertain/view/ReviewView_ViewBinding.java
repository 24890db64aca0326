/*
 * Binds the review text and the reviewer text of a ReviewView by id under the source view and
 * clears both references in unbind, which may run only once.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class ReviewView_ViewBinding implements Unbinder {
  private ReviewView target;

  public ReviewView_ViewBinding(ReviewView target) {
    // Using the target as its own source means both text views must sit within the ReviewView's
    // own hierarchy.
    this(target, target);
  }

  public ReviewView_ViewBinding(ReviewView target, View source) {
    this.target = target;

    target.review = Utils.findRequiredViewAsType(source, R.id.review, "field 'review'", TextView.class);
    target.reviewer = Utils.findRequiredViewAsType(source, R.id.reviewer, "field 'reviewer'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.review = null;
    target.reviewer = null;
  }
}

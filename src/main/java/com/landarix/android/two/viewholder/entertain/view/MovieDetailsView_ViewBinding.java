/*
 * Binds the details list container of a MovieDetailsView from the source view on construction and
 * nulls it on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieDetailsView_ViewBinding implements Unbinder {
  private MovieDetailsView target;

  public MovieDetailsView_ViewBinding(MovieDetailsView target) {
    this(target, target);
  }

  public MovieDetailsView_ViewBinding(MovieDetailsView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.details_list, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated unbind fails at the
    // check above instead of touching the target twice.
    this.target = null;

    target.container = null;
  }
}

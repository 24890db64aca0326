/*
 * Binds the details header text and the details container of a TheaterDetailsView from the source
 * view, and nulls them when unbind is called.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TheaterDetailsView_ViewBinding implements Unbinder {
  private TheaterDetailsView target;

  public TheaterDetailsView_ViewBinding(TheaterDetailsView target) {
    this(target, target);
  }

  public TheaterDetailsView_ViewBinding(TheaterDetailsView target, View source) {
    this.target = target;

    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.tv_details_header, "field 'viewHeader'", TextView.class);
    // Uses details_container, a different id from the details_list of the movie details binding,
    // though both fields are named container.
    target.container = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TheaterDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the check above.
    this.target = null;

    target.viewHeader = null;
    target.container = null;
  }
}

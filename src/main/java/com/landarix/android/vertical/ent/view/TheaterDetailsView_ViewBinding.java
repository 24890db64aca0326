/*
 * Assigns TheaterDetailsView's header text view, row container and see-more button from the views
 * with the matching ids under a source view, and nulls them on unbind. The one-argument
 * constructor uses the view itself as the source.
 */
package com.landarix.android.vertical.ent.view;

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

    // Each lookup throws, naming the field, when its id is absent or has the wrong view type. The
    // inflated layout must therefore provide all three.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.tv_details_header, "field 'viewHeader'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.details_container, "field 'container'", LinearLayout.class);
    target.seeMoreButton = Utils.findRequiredView(source, R.id.see_more_button, "field 'seeMoreButton'");
  }

  @Override
  public void unbind() {
    TheaterDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw.
    this.target = null;

    target.viewHeader = null;
    target.container = null;
    target.seeMoreButton = null;
  }
}

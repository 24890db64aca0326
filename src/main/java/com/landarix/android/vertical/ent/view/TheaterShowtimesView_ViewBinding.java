/*
 * Connects TheaterShowtimesView's header, container and more-button fields to views found under a
 * source view, and clears them again on unbind; a second unbind throws IllegalStateException
 * because the stored target has already been set to null.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TheaterShowtimesView_ViewBinding implements Unbinder {
  private TheaterShowtimesView target;

  public TheaterShowtimesView_ViewBinding(TheaterShowtimesView target) {
    // The view itself serves as the source, so the lookups search its own inflated hierarchy.
    this(target, target);
  }

  public TheaterShowtimesView_ViewBinding(TheaterShowtimesView target, View source) {
    this.target = target;

    target.showtimesHeader = Utils.findRequiredViewAsType(source, R.id.tv_showtimes_header, "field 'showtimesHeader'", TextView.class);
    target.showtimesContainer = Utils.findRequiredViewAsType(source, R.id.showtimes_container, "field 'showtimesContainer'", LinearLayout.class);
    target.moreButton = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton'");
  }

  @Override
  public void unbind() {
    TheaterShowtimesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtimesHeader = null;
    target.showtimesContainer = null;
    target.moreButton = null;
  }
}

/*
 * Binds the showtimes container of a TheaterShowtimesView, a LinearLayout found by id under the
 * source view, and nulls it on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TheaterShowtimesView_ViewBinding implements Unbinder {
  private TheaterShowtimesView target;

  public TheaterShowtimesView_ViewBinding(TheaterShowtimesView target) {
    this(target, target);
  }

  public TheaterShowtimesView_ViewBinding(TheaterShowtimesView target, View source) {
    this.target = target;

    target.showtimesContainer = Utils.findRequiredViewAsType(source, R.id.showtimes_container, "field 'showtimesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TheaterShowtimesView target = this.target;
    // A second unbind throws at the check above, since the first has already cleared this
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtimesContainer = null;
  }
}

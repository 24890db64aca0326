/*
 * Binds the theater name, address and seating text views of a TheaterHeaderView by id under the
 * source view and clears all three on unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TheaterHeaderView_ViewBinding implements Unbinder {
  private TheaterHeaderView target;

  public TheaterHeaderView_ViewBinding(TheaterHeaderView target) {
    this(target, target);
  }

  public TheaterHeaderView_ViewBinding(TheaterHeaderView target, View source) {
    this.target = target;

    target.theaterName = Utils.findRequiredViewAsType(source, R.id.tv_theater_name, "field 'theaterName'", TextView.class);
    target.theaterAddress = Utils.findRequiredViewAsType(source, R.id.tv_theater_address, "field 'theaterAddress'", TextView.class);
    // The seating field is bound to the generic tv_line3 id, so whatever TextView carries that id
    // is what the target sees as theaterSeating.
    target.theaterSeating = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'theaterSeating'", TextView.class);
  }

  @Override
  public void unbind() {
    TheaterHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theaterName = null;
    target.theaterAddress = null;
    target.theaterSeating = null;
  }
}

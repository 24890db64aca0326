/*
 * Assigns TheaterHeaderView's name, address and seating text views and its tap-target view from
 * the views with the matching ids under a source view, and nulls all four on unbind. The
 * one-argument constructor uses the header itself as the source.
 */
package com.landarix.android.vertical.ent.view;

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
    // The seating field is bound to tv_line3. Each lookup throws, naming the field, when its id is
    // missing or the view has another type.
    target.theaterSeating = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'theaterSeating'", TextView.class);
    target.headerContainer = Utils.findRequiredView(source, R.id.tap_target, "field 'headerContainer'");
  }

  @Override
  public void unbind() {
    TheaterHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws IllegalStateException instead of nulling
    // the fields again. After unbind, setItemOnClickListener returns early because headerContainer
    // is null.
    this.target = null;

    target.theaterName = null;
    target.theaterAddress = null;
    target.theaterSeating = null;
    target.headerContainer = null;
  }
}

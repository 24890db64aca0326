/*
 * Binds the theater details view into a condensed theater holder and releases it on unbind,
 * clearing the holder field first and the parent binding last.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterDetailsView;

public class TheaterDetailsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind; that null is what rejects a second
   * unbind.
   */
  private TheaterDetailsCondVh target;

  public TheaterDetailsCondVh_ViewBinding(TheaterDetailsCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.theaterDetailsView = Utils.findRequiredViewAsType(source, R.id.theater_details, "field 'theaterDetailsView'", TheaterDetailsView.class);
  }

  @Override
  public void unbind() {
    TheaterDetailsCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theaterDetailsView = null;

    super.unbind();
  }
}

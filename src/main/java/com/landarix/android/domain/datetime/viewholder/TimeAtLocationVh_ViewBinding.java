/*
 * Binds the time-and-location container of a TimeAtLocationVh on top of the views that the
 * ResponseVh_ViewBinding parent binds. On unbind it clears that one field before passing the call
 * to the parent.
 */
package com.landarix.android.domain.datetime.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class TimeAtLocationVh_ViewBinding extends ResponseVh_ViewBinding {
  private TimeAtLocationVh target;

  public TimeAtLocationVh_ViewBinding(TimeAtLocationVh target, View source) {
    super(target, source);

    this.target = target;

    target.timeAndLocationContainer = Utils.findRequiredViewAsType(source, R.id.time_and_location_container, "field 'timeAndLocationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeAtLocationVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeAndLocationContainer = null;

    // The parent's unbind runs last, after this class's target is nulled, so a repeated call
    // throws here before it reaches the parent.
    super.unbind();
  }
}

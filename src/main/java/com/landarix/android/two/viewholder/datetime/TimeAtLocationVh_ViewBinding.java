/*
 * Links TimeAtLocationVh's container field to its view in the holder's item view and clears that
 * field on unbind(), then hands the rest of both steps to ResponseVh_ViewBinding.
 */
package com.landarix.android.two.viewholder.datetime;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class TimeAtLocationVh_ViewBinding extends ResponseVh_ViewBinding {
  private TimeAtLocationVh target;

  @UiThread
  public TimeAtLocationVh_ViewBinding(TimeAtLocationVh target, View source) {
    super(target, source);

    this.target = target;

    // The lookup fails if the item view has no view with this id or that view is not a
    // LinearLayout.
    target.timeAndLocationContainer = Utils.findRequiredViewAsType(source, R.id.time_and_location_container, "field 'timeAndLocationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeAtLocationVh target = this.target;
    // A second unbind() throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before super.unbind(), so the subclass's teardown comes first.
    target.timeAndLocationContainer = null;

    super.unbind();
  }
}

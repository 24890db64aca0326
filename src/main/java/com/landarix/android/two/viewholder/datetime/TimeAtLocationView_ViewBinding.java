/*
 * Fills TimeAtLocationView's two TextView fields from its inflated children and nulls them on
 * unbind(). Calling unbind() a second time throws.
 */
package com.landarix.android.two.viewholder.datetime;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimeAtLocationView_ViewBinding implements Unbinder {
  private TimeAtLocationView target;

  @UiThread
  public TimeAtLocationView_ViewBinding(TimeAtLocationView target) {
    // With one argument, the view is both the target and the source, because the view inflates its
    // children into itself.
    this(target, target);
  }

  @UiThread
  public TimeAtLocationView_ViewBinding(TimeAtLocationView target, View source) {
    this.target = target;

    // The R imported here is the support library's, so time is found by that id. location names
    // the app's R explicitly.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, com.landarix.android.app.R.id.location, "field 'location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeAtLocationView target = this.target;
    // This guard lets unbind() run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.location = null;
  }
}

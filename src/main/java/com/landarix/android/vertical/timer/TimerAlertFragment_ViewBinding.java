/*
 * Connects the three TextView fields of TimerAlertFragment to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.landarix.android.vertical.timer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TimerAlertFragment_ViewBinding implements Unbinder {
  private TimerAlertFragment target;

  @UiThread
  public TimerAlertFragment_ViewBinding(TimerAlertFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.timer_title, "field 'title'", TextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.timer_time_left, "field 'timeLeft'", TextView.class);
    target.originalDuration = Utils.findRequiredViewAsType(source, R.id.timer_original_duration, "field 'originalDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerAlertFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timeLeft = null;
    target.originalDuration = null;
  }
}

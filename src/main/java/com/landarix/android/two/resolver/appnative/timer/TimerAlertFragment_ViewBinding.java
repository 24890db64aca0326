/*
 * Binds the timer alert fragment's three TextView fields to views found by ID under the given root
 * when constructed, and sets them back to null in unbind. A binding serves one target; after
 * unbind it cannot be used again.
 */
package com.landarix.android.two.resolver.appnative.timer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TimerAlertFragment_ViewBinding implements Unbinder {
  private TimerAlertFragment target;

  @UiThread
  public TimerAlertFragment_ViewBinding(TimerAlertFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the ID is not
    // found under source or the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.timer_title, "field 'title'", TextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.timer_time_left, "field 'timeLeft'", TextView.class);
    target.originalDuration = Utils.findRequiredViewAsType(source, R.id.timer_original_duration, "field 'originalDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerAlertFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.timeLeft = null;
    target.originalDuration = null;
  }
}

/*
 * Binds the timer alert activity's page indicator, ViewPager and dismiss and restart buttons to
 * views found by ID, and clears them in unbind. Each field is required, so a layout lacking any of
 * these IDs, or holding a view of another class, makes construction throw IllegalStateException.
 */
package com.landarix.android.two.resolver.appnative.timer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TimerAlertActivity_ViewBinding implements Unbinder {
  private TimerAlertActivity target;

  @UiThread
  public TimerAlertActivity_ViewBinding(TimerAlertActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerAlertActivity_ViewBinding(TimerAlertActivity target, View source) {
    this.target = target;

    target.alertsIndicator = Utils.findRequiredViewAsType(source, R.id.alerts_indicator, "field 'alertsIndicator'", LinearLayout.class);
    target.alertsPager = Utils.findRequiredViewAsType(source, R.id.alerts_pager, "field 'alertsPager'", ViewPager.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'dismissButton'", TextView.class);
    target.restartButton = Utils.findRequiredViewAsType(source, R.id.btn_restart, "field 'restartButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TimerAlertActivity target = this.target;
    // Clearing target first makes a second unbind throw here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsIndicator = null;
    target.alertsPager = null;
    target.dismissButton = null;
    target.restartButton = null;
  }
}

/*
 * Binds one timer alert entry: a LinearLayout root holding the timer's title, time left and
 * original duration text views. inflate creates the view tree unattached, adds it to parent when
 * asked, and passes it to bind, which resolves the three views and returns them as public fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTimerAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView timerOriginalDuration;

  @NonNull
  public final HoundTextView timerTimeLeft;

  @NonNull
  public final HoundTextView timerTitle;

  private TwoTimerAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView timerOriginalDuration, @NonNull HoundTextView timerTimeLeft,
      @NonNull HoundTextView timerTitle) {
    this.rootView = rootView;
    this.timerOriginalDuration = timerOriginalDuration;
    this.timerTimeLeft = timerTimeLeft;
    this.timerTitle = timerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the explicit addView keeps the returned root equal to
    // the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.two_timer_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; id holds the id of the lookup in
    // progress, which is what the error below reports.
    missingId: {
      id = R.id.timer_original_duration;
      HoundTextView timerOriginalDuration = ViewBindings.findChildViewById(rootView, R.id.timer_original_duration);
      if (timerOriginalDuration == null) {
        break missingId;
      }

      id = R.id.timer_time_left;
      HoundTextView timerTimeLeft = ViewBindings.findChildViewById(rootView, R.id.timer_time_left);
      if (timerTimeLeft == null) {
        break missingId;
      }

      id = R.id.timer_title;
      HoundTextView timerTitle = ViewBindings.findChildViewById(rootView, R.id.timer_title);
      if (timerTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new TwoTimerAlertItemBinding((LinearLayout) rootView, timerOriginalDuration,
          timerTimeLeft, timerTitle);
    }
    // getResourceName yields a package:id/entry string, so a missing timer_time_left produces a
    // message ending in id/timer_time_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

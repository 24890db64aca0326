/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent becomes
 * the binding root. There is no standalone inflate because the layout needs a parent to attach to,
 * and days and time are then found among that parent's descendants.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.alarm.vh.view.AlarmDayView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAlarmRowRvBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AlarmDayView days;

  @NonNull
  public final HoundTextView time;

  private TwoAlarmRowRvBinding(@NonNull View rootView, @NonNull AlarmDayView days,
      @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.days = days;
    this.time = time;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAlarmRowRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and its return value is
    // ignored because bind is run on parent itself.
    inflater.inflate(R.layout.two_alarm_row_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoAlarmRowRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.days;
      AlarmDayView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View because it is the caller's parent, whatever its
      // type.
      return new TwoAlarmRowRvBinding(rootView, days, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

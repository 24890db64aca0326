/*
 * Wraps the alarm row layout with a RelativeLayout root, exposing the AlarmDayView days, the
 * ImageView openAlarm, the HoundTextView time, and firstAlarm, which is the root itself under a
 * second name. bind resolves the three children in the order days, open_alarm, time and throws a
 * NullPointerException naming the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.alarm.vh.view.AlarmDayView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAlarmRvBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlarmDayView days;

  /**
   * Always the same object as rootView; bind assigns it from the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout firstAlarm;

  @NonNull
  public final ImageView openAlarm;

  @NonNull
  public final HoundTextView time;

  private TwoAlarmRvBinding(@NonNull RelativeLayout rootView, @NonNull AlarmDayView days,
      @NonNull RelativeLayout firstAlarm, @NonNull ImageView openAlarm, @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.days = days;
    this.firstAlarm = firstAlarm;
    this.openAlarm = openAlarm;
    this.time = time;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAlarmRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAlarmRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound; parent.addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_alarm_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAlarmRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.days;
      AlarmDayView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      // No lookup here, so id is left at R.id.days; the cast cannot break out of the block and
      // only throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout firstAlarm = (RelativeLayout) rootView;

      id = R.id.open_alarm;
      ImageView openAlarm = ViewBindings.findChildViewById(rootView, id);
      if (openAlarm == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new TwoAlarmRvBinding((RelativeLayout) rootView, days, firstAlarm, openAlarm, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

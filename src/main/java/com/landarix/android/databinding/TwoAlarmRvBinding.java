/*
 * Turns the two_alarm_rv layout into a binding that holds its RelativeLayout root, an
 * AlarmDayView, an ImageView for open_alarm, a HoundTextView for time, and firstAlarm, which is
 * the root itself. inflate builds the tree and passes its root to bind. bind looks up days,
 * open_alarm and time in that order, stops at the first one missing and reports its ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.alarm.vh.view.AlarmDayView;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("unused")
public final class TwoAlarmRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlarmDayView days;

  /**
   * Same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout firstAlarm;

  @NonNull
  public final ImageView openAlarm;

  @NonNull
  public final HoundTextView time;

  private TwoAlarmRvBinding(@NonNull RelativeLayout rootView, @NonNull AlarmDayView days,
      @NonNull RelativeLayout firstAlarm, @NonNull ImageView openAlarm,
      @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.days = days;
    this.firstAlarm = firstAlarm;
    this.openAlarm = openAlarm;
    this.time = time;
  }

  @Override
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
    View root = inflater.inflate(R.layout.two_alarm_rv, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAlarmRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
    int id;
    missingId: {
      id = R.id.days;
      AlarmDayView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      // No ID check applies here. A root that is not a RelativeLayout throws ClassCastException at
      // this point, after days has already been found.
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
    // Example: if days is found and open_alarm is missing, id is left at R.id.open_alarm, so
    // open_alarm is named even if time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

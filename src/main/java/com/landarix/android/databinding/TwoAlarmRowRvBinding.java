/*
 * Builds a binding for the two_alarm_row_rv layout by adding its views straight into a
 * caller-supplied parent and treating that parent as the binding's root. inflate attaches the
 * inflated views to parent and then binds parent. bind finds the days AlarmDayView and then the
 * time HoundTextView below whatever view it is given.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.alarm.vh.view.AlarmDayView;
import com.miderio.android.utils.view.font.HoundTextView;

@SuppressWarnings("unused")
public final class TwoAlarmRowRvBinding implements ViewBinding {
  /**
   * Typed as View because bind stores the view it receives without casting it.
   */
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into {@code parent}, which must not be null, and binds the parent.
   */
  @NonNull
  public static TwoAlarmRowRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to it. The returned view
    // is not used, since parent is what bind searches.
    inflater.inflate(R.layout.two_alarm_row_rv, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoAlarmRowRvBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the single exit below can report whichever view is missing.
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

      return new TwoAlarmRowRvBinding(rootView, days, time);
    }
    // Example: if days is present and time is absent, id holds R.id.time, so time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

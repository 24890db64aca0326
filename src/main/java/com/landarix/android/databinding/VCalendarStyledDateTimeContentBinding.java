/*
 * Binds the time content layout, a LinearLayout root with two text views, one for the hours and
 * one for an AM/PM marker. Both inflate overloads inflate v_calendar_styled_date_time_content and
 * hand the root to bind. bind looks up time_am_pm first and then time_hours, and throws naming the
 * first one it can't find. Once bound, both fields are guaranteed to be present.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarStyledDateTimeContentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView timeAmPm;

  @NonNull
  public final HoundTextView timeHours;

  private VCalendarStyledDateTimeContentBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView timeAmPm, @NonNull HoundTextView timeHours) {
    this.rootView = rootView;
    this.timeAmPm = timeAmPm;
    this.timeHours = timeHours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarStyledDateTimeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateTimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, and only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_time_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateTimeContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If time_am_pm is missing it is reported even when time_hours is missing too, since the
    // lookups stop at the first failure.
    missingId: {
      id = R.id.time_am_pm;
      HoundTextView timeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (timeAmPm == null) {
        break missingId;
      }

      id = R.id.time_hours;
      HoundTextView timeHours = ViewBindings.findChildViewById(rootView, id);
      if (timeHours == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new VCalendarStyledDateTimeContentBinding((LinearLayout) rootView, timeAmPm,
          timeHours);
    }
    // Only reached after a break; names the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

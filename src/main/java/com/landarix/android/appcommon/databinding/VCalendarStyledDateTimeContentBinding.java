/*
 * Gives typed access to the styled calendar time content layout: a LinearLayout root holding an
 * hours text view and an AM/PM text view. The inflate overloads build the view tree and hand it to
 * bind, which resolves both children in field order and throws on the first one it cannot find.
 * Callers that already have an inflated view can call bind directly.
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

public final class VCalendarStyledDateTimeContentBinding implements ViewBinding {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateTimeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached below only on request, so bind always receives
    // this layout's root and not the parent.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_time_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateTimeContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names time_am_pm, not
      // time_hours.
      HoundTextView timeAmPm = ViewBindings.findChildViewById(rootView, R.id.time_am_pm);
      if (timeAmPm == null) {
        id = R.id.time_am_pm;
        break missingId;
      }
      HoundTextView timeHours = ViewBindings.findChildViewById(rootView, R.id.time_hours);
      if (timeHours == null) {
        id = R.id.time_hours;
        break missingId;
      }
      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here
      // instead of the missing-ID error.
      return new VCalendarStyledDateTimeContentBinding((LinearLayout) rootView, timeAmPm,
          timeHours);
    }
    // getResourceName turns the numeric id into a readable package:type/name string so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

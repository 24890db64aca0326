/*
 * Wraps the dashboard_calendar_date_header layout, whose root is itself the only bound view. bind
 * casts the root to HoundTextView and stores it twice, as rootView and as dateHeader, so both
 * fields refer to the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardCalendarDateHeaderBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView dateHeader;

  private DashboardCalendarDateHeaderBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView dateHeader) {
    this.rootView = rootView;
    this.dateHeader = dateHeader;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_calendar_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarDateHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null succeeds. Without this
    // check, a null argument would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because the root itself is the header view. A root of any other class
    // fails here with ClassCastException.
    HoundTextView dateHeader = (HoundTextView) rootView;

    return new DashboardCalendarDateHeaderBinding((HoundTextView) rootView, dateHeader);
  }
}

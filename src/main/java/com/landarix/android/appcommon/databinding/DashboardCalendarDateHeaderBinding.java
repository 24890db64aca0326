/*
 * Binds a layout whose root view is itself its single HoundTextView, so no child lookup takes
 * place. bind casts the given view and stores it twice, once as the root and once as dateHeader,
 * and inflate inflates the layout before passing its root to bind.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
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
    // Inflates detached so that the return value is the text view itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dashboard_calendar_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarDateHeaderBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException naming rootView, even though the parameter
    // is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as dateHeader; a view of any other type fails here with ClassCastException.
    HoundTextView dateHeader = (HoundTextView) rootView;

    return new DashboardCalendarDateHeaderBinding((HoundTextView) rootView, dateHeader);
  }
}

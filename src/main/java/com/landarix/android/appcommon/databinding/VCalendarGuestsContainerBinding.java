/*
 * Binds the guests container layout, whose root is a FlexGridLayout with no named children, so the
 * binding exposes only that root. inflate builds it from R.layout.v_calendar_guests_container,
 * adds it to parent when asked, and bind wraps it after a null check.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.FlexGridLayout;

public final class VCalendarGuestsContainerBinding implements ViewBinding {
  @NonNull
  private final FlexGridLayout rootView;

  private VCalendarGuestsContainerBinding(@NonNull FlexGridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlexGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarGuestsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarGuestsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so the value passed to bind is the
    // inflated grid itself and not the parent.
    View root = inflater.inflate(R.layout.v_calendar_guests_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarGuestsContainerBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name, since a null root would pass the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FlexGridLayout.
    return new VCalendarGuestsContainerBinding((FlexGridLayout) rootView);
  }
}

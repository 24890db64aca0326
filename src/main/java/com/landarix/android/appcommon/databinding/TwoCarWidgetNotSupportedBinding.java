/*
 * Binds the two_car_widget_not_supported layout, which exposes no child views, so the binding only
 * carries its FrameLayout root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoCarWidgetNotSupportedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoCarWidgetNotSupportedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_car_widget_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding bind(@NonNull View rootView) {
    // Needed because casting null to FrameLayout would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the given view is not a FrameLayout.
    return new TwoCarWidgetNotSupportedBinding((FrameLayout) rootView);
  }
}

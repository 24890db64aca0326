/*
 * Wraps the two_car_widget_not_supported layout, whose root is a FrameLayout with no child views
 * exposed. Both inflate paths end in bind, which only checks that root for null and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoCarWidgetNotSupportedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoCarWidgetNotSupportedBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is passed only so the inflater can build layout parameters for the new view.
    // Attaching is done by addView below, so root_ stays the inflated view rather than the parent.
    final View root_ = inflater.inflate(R.layout.two_car_widget_not_supported, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoCarWidgetNotSupportedBinding bind(@NonNull final View rootView) {
    // A null root would pass the cast below without error, so it is rejected here first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoCarWidgetNotSupportedBinding((FrameLayout) rootView);
  }
}

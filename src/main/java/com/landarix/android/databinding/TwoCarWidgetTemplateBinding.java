/*
 * Wraps the two_car_widget_template layout, whose root view is itself the text label. bind reuses
 * that one view as both the root and displayLabel, so there are no child lookups.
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

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoCarWidgetTemplateBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  /**
   * Same object as the root view, not a child of it.
   */
  @NonNull
  public final HoundTextView displayLabel;

  private TwoCarWidgetTemplateBinding(@NonNull final HoundTextView rootView,
      @NonNull final HoundTextView displayLabel) {
    this.rootView = rootView;
    this.displayLabel = displayLabel;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent only supplies layout parameters here. An attachToRoot of true needs a non-null
    // parent, because addView is then called on it.
    final View root_ = inflater.inflate(R.layout.two_car_widget_template, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both names refer to the same view. The cast throws ClassCastException if the layout's root
    // is not a HoundTextView.
    final HoundTextView displayLabel = (HoundTextView) rootView;

    return new TwoCarWidgetTemplateBinding((HoundTextView) rootView, displayLabel);
  }
}

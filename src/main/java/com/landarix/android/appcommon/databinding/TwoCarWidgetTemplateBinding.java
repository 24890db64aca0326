/*
 * Binds the two_car_widget_template layout, whose root is a single HoundTextView. The inflate
 * overloads build it and bind wraps it, so getRoot and displayLabel return the same view object.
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

public final class TwoCarWidgetTemplateBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView displayLabel;

  private TwoCarWidgetTemplateBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView displayLabel) {
    this.rootView = rootView;
    this.displayLabel = displayLabel;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_car_widget_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetTemplateBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and end up stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root doubles as displayLabel, so no child lookup is needed. A root of another
    // type fails this cast with ClassCastException.
    HoundTextView displayLabel = (HoundTextView) rootView;

    return new TwoCarWidgetTemplateBinding((HoundTextView) rootView, displayLabel);
  }
}

/*
 * Binds the two_weather_spinner_dropdown_item layout, whose root is itself a single HoundTextView.
 * Both inflate overloads reach bind, which does no child lookup: the root and text1 fields refer
 * to the same view object.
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

public final class TwoWeatherSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView text1;

  private TwoWeatherSpinnerDropdownItemBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.two_weather_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // Guards at runtime despite the annotation, so a null root fails with message "rootView"
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    HoundTextView text1 = (HoundTextView) rootView;

    return new TwoWeatherSpinnerDropdownItemBinding((HoundTextView) rootView, text1);
  }
}

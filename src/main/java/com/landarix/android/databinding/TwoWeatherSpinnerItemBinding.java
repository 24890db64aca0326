/*
 * Binds the two_weather_spinner_item layout, a single HoundTextView root. Inflation and binding
 * share one path through bind, and text1 is the same object as the root rather than a searched
 * child.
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

public final class TwoWeatherSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView text1;

  private TwoWeatherSpinnerItemBinding(@NonNull HoundTextView rootView,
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
  public static TwoWeatherSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflated root, not the parent, is returned; setting
    // attachToParent without a parent makes addView throw.
    View root = inflater.inflate(R.layout.two_weather_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    HoundTextView text1 = (HoundTextView) rootView;

    return new TwoWeatherSpinnerItemBinding((HoundTextView) rootView, text1);
  }
}

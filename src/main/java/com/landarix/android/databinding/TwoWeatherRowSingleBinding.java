/*
 * Binds the two_weather_row_single layout, an icon with one label and one value text under a
 * LinearLayout root. Both inflate overloads funnel into bind, which must find all three children
 * or throw; a finished binding keeps final references to the views it found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherRowSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvValue;

  private TwoWeatherRowSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull HoundTextView tvLabel, @NonNull HoundTextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherRowSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherRowSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the returned View is always the inflated root; a true flag is
    // honoured by addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_row_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherRowSingleBinding bind(@NonNull View rootView) {
    int id;
    // The break target skips the constructor; id still holds the lookup that failed, e.g.
    // R.id.tv_value when only the value text is absent.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      HoundTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new TwoWeatherRowSingleBinding((LinearLayout) rootView, ivIcon, tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

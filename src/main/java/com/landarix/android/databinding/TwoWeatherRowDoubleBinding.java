/*
 * Binds the two_weather_row_double layout, an icon plus two label and value text pairs under a
 * RelativeLayout root, to typed fields. Both inflate overloads end in bind, which looks up every
 * child by id and either returns a binding holding all five references or throws naming the first
 * missing one.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherRowDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HoundTextView tvLabel1;

  @NonNull
  public final HoundTextView tvLabel2;

  @NonNull
  public final HoundTextView tvValue1;

  @NonNull
  public final HoundTextView tvValue2;

  private TwoWeatherRowDoubleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull HoundTextView tvLabel1, @NonNull HoundTextView tvLabel2,
      @NonNull HoundTextView tvValue1, @NonNull HoundTextView tvValue2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherRowDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherRowDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply LayoutParams while the returned View
    // stays the layout's own root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.two_weather_row_double, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherRowDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first child not found;
    // lookups stop at that first miss.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      HoundTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      HoundTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      HoundTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      HoundTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TwoWeatherRowDoubleBinding((RelativeLayout) rootView, ivIcon, tvLabel1, tvLabel2,
          tvValue1, tvValue2);
    }
    // Example: with tv_label_2 absent, id is R.id.tv_label_2 and getResourceName yields the full
    // package:type/entry name ending in id/tv_label_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

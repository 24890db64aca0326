/*
 * Binds the two_weather_row_triple layout, an icon and three label and value text pairs in a
 * RelativeLayout root, to final typed fields. Whether built through inflate or from an existing
 * view, the binding comes out of bind, which searches all seven children in order, labels first
 * then values, and throws on the first one absent, so a binding never holds a partial set.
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

public final class TwoWeatherRowTripleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HoundTextView tvLabel1;

  @NonNull
  public final HoundTextView tvLabel2;

  @NonNull
  public final HoundTextView tvLabel3;

  @NonNull
  public final HoundTextView tvValue1;

  @NonNull
  public final HoundTextView tvValue2;

  @NonNull
  public final HoundTextView tvValue3;

  private TwoWeatherRowTripleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull HoundTextView tvLabel1, @NonNull HoundTextView tvLabel2,
      @NonNull HoundTextView tvLabel3, @NonNull HoundTextView tvValue1,
      @NonNull HoundTextView tvValue2, @NonNull HoundTextView tvValue3) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherRowTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherRowTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the parent's LayoutParams on the root while
    // returning the root itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.two_weather_row_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherRowTripleBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below with id left on that child. Example: if
    // tv_label_3 and tv_value_1 are both missing, only tv_label_3 is reported, since labels are
    // searched first.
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

      id = R.id.tv_label_3;
      HoundTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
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

      id = R.id.tv_value_3;
      HoundTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TwoWeatherRowTripleBinding((RelativeLayout) rootView, ivIcon, tvLabel1, tvLabel2,
          tvLabel3, tvValue1, tvValue2, tvValue3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

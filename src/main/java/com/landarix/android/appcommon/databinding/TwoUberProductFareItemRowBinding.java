/*
 * Binds a fare row whose root is an UberFareItemRow and exposes its label and price text views.
 * Both inflate overloads go through bind, which finds tv_label and then tv_price before building
 * the instance, so neither field is ever null once the instance exists.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.uber.view.UberFareItemRow;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductFareItemRowBinding implements ViewBinding {
  @NonNull
  private final UberFareItemRow rootView;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvPrice;

  private TwoUberProductFareItemRowBinding(@NonNull UberFareItemRow rootView,
      @NonNull HoundTextView tvLabel, @NonNull HoundTextView tvPrice) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public UberFareItemRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberProductFareItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductFareItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Adding the root to the parent happens
    // below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_uber_product_fare_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductFareItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_label is missing, the block exits at once with id still set to R.id.tv_label. id moves
    // on to R.id.tv_price only after the label is found.
    missingId: {
      id = R.id.tv_label;
      HoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      HoundTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root of any type other than UberFareItemRow throws ClassCastException here.
      return new TwoUberProductFareItemRowBinding((UberFareItemRow) rootView, tvLabel, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the two_uber_product_fare_item_row layout, an UberFareItemRow root holding a
 * label and a price HoundTextView. inflate creates the tree and passes it to bind. bind looks up
 * tv_label and then tv_price and returns the binding only if both are found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.uber.view.UberFareItemRow;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductFareItemRowBinding {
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
    View root = inflater.inflate(R.layout.two_uber_product_fare_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductFareItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break after either lookup leaves id set to the failed ID. If tv_label is present but
      // tv_price is not, the exception text reads "Missing required view with ID: " followed by
      // the resource name for tv_price.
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

      // bind throws ClassCastException when the root is not an UberFareItemRow.
      return new TwoUberProductFareItemRowBinding((UberFareItemRow) rootView, tvLabel, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

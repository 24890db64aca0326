/*
 * Inflates or wraps the two_uber_product_fare_item_row_highlighted layout. Like the plain fare row
 * it has an UberFareItemRow root with tv_label and tv_price HoundTextViews, but it comes from its
 * own layout resource. inflate passes the new tree to bind, which finds both text views by ID
 * before building the binding.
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

public final class TwoUberProductFareItemRowHighlightedBinding {
  @NonNull
  private final UberFareItemRow rootView;

  @NonNull
  public final HoundTextView tvLabel;

  @NonNull
  public final HoundTextView tvPrice;

  private TwoUberProductFareItemRowHighlightedBinding(@NonNull UberFareItemRow rootView,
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
  public static TwoUberProductFareItemRowHighlightedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductFareItemRowHighlightedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; attaching happens only in the
    // branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.two_uber_product_fare_item_row_highlighted, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductFareItemRowHighlightedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tv_label lookup runs first, so when both IDs are missing the message names tv_label.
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

      // Casting the root to UberFareItemRow makes bind reject any other view type.
      return new TwoUberProductFareItemRowHighlightedBinding((UberFareItemRow) rootView, tvLabel,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the two_uber_product_fare_item_row_alt layout, whose root is an
 * UberFareItemRowAlt, and exposes five HoundTextViews from it: a delimiter and two label and price
 * pairs. inflate creates the tree and passes it to bind. bind resolves the text views by ID one
 * after another and returns the binding only if all five exist. A missing view raises a
 * NullPointerException that names its ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.uber.view.UberFareItemRowAlt;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductFareItemRowAltBinding {
  @NonNull
  private final UberFareItemRowAlt rootView;

  @NonNull
  public final HoundTextView tvDelimiter;

  @NonNull
  public final HoundTextView tvLabel1;

  @NonNull
  public final HoundTextView tvLabel2;

  @NonNull
  public final HoundTextView tvPrice1;

  @NonNull
  public final HoundTextView tvPrice2;

  private TwoUberProductFareItemRowAltBinding(@NonNull UberFareItemRowAlt rootView,
      @NonNull HoundTextView tvDelimiter, @NonNull HoundTextView tvLabel1,
      @NonNull HoundTextView tvLabel2, @NonNull HoundTextView tvPrice1,
      @NonNull HoundTextView tvPrice2) {
    this.rootView = rootView;
    this.tvDelimiter = tvDelimiter;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @NonNull
  public UberFareItemRowAlt getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; the root is added to it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.two_uber_product_fare_item_row_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order tv_delimiter, tv_label_1, tv_label_2, tv_price_1, tv_price_2,
    // and only the first missing one is reported. With tv_label_2 absent, the message ends with
    // its resource name even if tv_price_2 is also missing.
    missingId: {
      id = R.id.tv_delimiter;
      HoundTextView tvDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (tvDelimiter == null) {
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

      id = R.id.tv_price_1;
      HoundTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      HoundTextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      // The root must be an UberFareItemRowAlt, so this cast throws for any other view type passed
      // to bind.
      return new TwoUberProductFareItemRowAltBinding((UberFareItemRowAlt) rootView, tvDelimiter,
          tvLabel1, tvLabel2, tvPrice1, tvPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated fare row whose root is an UberFareItemRowAlt and holds typed handles to five
 * HoundTextView children: a delimiter, two labels and two prices. Both inflate overloads end in
 * bind, and so does a caller that already has an inflated root. bind resolves every child before
 * the private constructor runs, so a finished instance never holds a null field.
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
import com.landarix.android.domain.uber.view.UberFareItemRowAlt;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductFareItemRowAltBinding implements ViewBinding {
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

  @Override
  @NonNull
  public UberFareItemRowAlt getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is always left to the check below, and that check needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_uber_product_fare_item_row_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductFareItemRowAltBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: delimiter, label 1, label 2, price 1, price 2. The first null
    // result breaks out to the throw. For example, if tv_label_2 is missing, id stays
    // R.id.tv_label_2 and the message names only that id, even when the prices are missing too.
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

      // The root must be an UberFareItemRowAlt, otherwise this cast throws ClassCastException, and
      // only after all five children were found.
      return new TwoUberProductFareItemRowAltBinding((UberFareItemRowAlt) rootView, tvDelimiter,
          tvLabel1, tvLabel2, tvPrice1, tvPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

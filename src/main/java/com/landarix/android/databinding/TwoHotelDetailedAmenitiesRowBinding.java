/*
 * Binds the two_hotel_detailed_amenities_row layout, whose root is itself a HoundTextView with no
 * child lookups, so the binding just holds and returns that one view.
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

public final class TwoHotelDetailedAmenitiesRowBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoHotelDetailedAmenitiesRowBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedAmenitiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedAmenitiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.two_hotel_detailed_amenities_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelDetailedAmenitiesRowBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException carrying the message "rootView"
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a HoundTextView; any other view type throws
    // ClassCastException.
    return new TwoHotelDetailedAmenitiesRowBinding((HoundTextView) rootView);
  }
}

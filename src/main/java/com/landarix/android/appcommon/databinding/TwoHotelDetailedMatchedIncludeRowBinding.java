/*
 * Builds the two_hotel_detailed_matched_include_row layout, whose root HoundTextView is the only
 * bound view. bind does no child lookups; it only checks the root for null and casts it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelDetailedMatchedIncludeRowBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoHotelDetailedMatchedIncludeRowBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.two_hotel_detailed_matched_include_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding bind(@NonNull View rootView) {
    // This check is explicit, because with no child lookups nothing else would reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than HoundTextView throws ClassCastException here.
    return new TwoHotelDetailedMatchedIncludeRowBinding((HoundTextView) rootView);
  }
}

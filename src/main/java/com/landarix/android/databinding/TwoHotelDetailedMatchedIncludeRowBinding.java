/*
 * Wraps the two_hotel_detailed_matched_include_row layout, a lone HoundTextView root with no
 * children bound. Both inflate forms end in bind, which rejects null and casts the root, so the
 * binding holds just that one view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelDetailedMatchedIncludeRowBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoHotelDetailedMatchedIncludeRowBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_hotel_detailed_matched_include_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelDetailedMatchedIncludeRowBinding bind(@NonNull View rootView) {
    // Null is rejected up front with a named exception, because the cast below would otherwise
    // pass null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoHotelDetailedMatchedIncludeRowBinding((HoundTextView) rootView);
  }
}

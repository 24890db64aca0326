/*
 * Wraps the two_hotel_detailed_matched_exclude_row layout, whose root is a single HoundTextView
 * with no child views to look up. inflate builds the view, and bind only null-checks and casts it,
 * so the root text view is the binding's sole content.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelDetailedMatchedExcludeRowBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoHotelDetailedMatchedExcludeRowBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedMatchedExcludeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedMatchedExcludeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_hotel_detailed_matched_exclude_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelDetailedMatchedExcludeRowBinding bind(@NonNull View rootView) {
    // The explicit check gives a named exception, since no child lookup would otherwise touch
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundTextView fails here with ClassCastException.
    return new TwoHotelDetailedMatchedExcludeRowBinding((HoundTextView) rootView);
  }
}

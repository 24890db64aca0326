/*
 * Wraps the two_hotel_filter_list_text layout, whose root is a single HoundTextView. bind exposes
 * that same object twice, once through getRoot and once as the textview field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelFilterListTextBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView textview;

  private TwoHotelFilterListTextBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelFilterListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelFilterListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_hotel_filter_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelFilterListTextBinding bind(@NonNull View rootView) {
    // Checked explicitly because the root is used directly, with no lookup that would reject null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textview comes from no child lookup; it is the root cast again, so both fields refer to the
    // same instance.
    HoundTextView textview = (HoundTextView) rootView;

    return new TwoHotelFilterListTextBinding((HoundTextView) rootView, textview);
  }
}

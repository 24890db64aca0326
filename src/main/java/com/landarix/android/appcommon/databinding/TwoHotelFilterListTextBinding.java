/*
 * Wraps the two_hotel_filter_list_text layout, whose root is itself a HoundTextView, so getRoot
 * and the textview field return the same object. Both inflate overloads end in bind, which can
 * also be given a view inflated elsewhere.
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

public final class TwoHotelFilterListTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  @NonNull
  public final HoundTextView textview;

  private TwoHotelFilterListTextBinding(@NonNull HoundTextView rootView,
      @NonNull HoundTextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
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
    // Inflation never attaches here, so bind always gets the new root and not the parent; parent
    // only supplies layout params, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.two_hotel_filter_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelFilterListTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a HoundTextView, or this cast throws ClassCastException.
    HoundTextView textview = (HoundTextView) rootView;

    return new TwoHotelFilterListTextBinding((HoundTextView) rootView, textview);
  }
}

/*
 * Binds the two_hotel_booking_empty layout: a LinearLayout root with a single required
 * tv_date_range text view. Both inflate overloads end in bind, which either returns the binding
 * with that view or throws a NullPointerException naming its id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelBookingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvDateRange;

  private TwoHotelBookingEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvDateRange) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelBookingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelBookingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false a given parent only contributes layout params; the root is
    // attached through addView only when requested, so root is always the inflated LinearLayout.
    View root = inflater.inflate(R.layout.two_hotel_booking_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelBookingEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_date_range;
      HoundTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other View type throws ClassCastException here.
      return new TwoHotelBookingEmptyBinding((LinearLayout) rootView, tvDateRange);
    }
    // Only reached when tv_date_range was not found, since it is the one id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_hotel_booking_empty layout, whose only looked-up child is the tv_date_range text
 * view; inflate creates the tree and bind resolves that view or throws.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelBookingEmptyBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field is the layout's outermost element.
   */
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
    // The parent is passed only for layout params; the view is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_hotel_booking_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelBookingEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    // With a single lookup, a break can only leave id set to tv_date_range.
    missingId: {
      id = R.id.tv_date_range;
      HoundTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      return new TwoHotelBookingEmptyBinding((LinearLayout) rootView, tvDateRange);
    }
    // getResourceName yields the package-qualified name, for example
    // "com.landarix.android:id/tv_date_range".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_hotel_booking layout to five text views for room name, amenities, available count
 * and the original and new prices. inflate builds the tree from the layout and passes it to bind,
 * which resolves every child once and fails fast with the first missing id. Callers then read and
 * update the views through the public fields.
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

public final class TwoHotelBookingBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvAmenities;

  @NonNull
  public final HoundTextView tvAvailableCount;

  @NonNull
  public final HoundTextView tvNewPrice;

  @NonNull
  public final HoundTextView tvOriginalPrice;

  @NonNull
  public final HoundTextView tvRoomName;

  private TwoHotelBookingBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvAmenities, @NonNull HoundTextView tvAvailableCount,
      @NonNull HoundTextView tvNewPrice, @NonNull HoundTextView tvOriginalPrice,
      @NonNull HoundTextView tvRoomName) {
    this.rootView = rootView;
    this.tvAmenities = tvAmenities;
    this.tvAvailableCount = tvAvailableCount;
    this.tvNewPrice = tvNewPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view itself; parent only
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_hotel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelBookingBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    // Each lookup sets id before testing, so after a break id names the missing view; the checks
    // follow field order, tv_amenities first and tv_room_name last.
    missingId: {
      id = R.id.tv_amenities;
      HoundTextView tvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenities == null) {
        break missingId;
      }

      id = R.id.tv_available_count;
      HoundTextView tvAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCount == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      HoundTextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      HoundTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      HoundTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, which is what lets every field be
      // @NonNull.
      return new TwoHotelBookingBinding((LinearLayout) rootView, tvAmenities, tvAvailableCount,
          tvNewPrice, tvOriginalPrice, tvRoomName);
    }
    // For a missing tv_new_price the message reads "Missing required view with ID:
    // com.landarix.android:id/tv_new_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

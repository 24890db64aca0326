/*
 * Binds the two_hotel_booking layout: a LinearLayout root with five required HoundTextView fields
 * for room name, amenities, available count and the new and original prices. inflate builds the
 * tree and hands its root to bind, which resolves the five ids in a fixed order. The first id not
 * found stops the search and is reported by resource name in a NullPointerException, so the
 * private constructor is called only once all five views are in hand.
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

public final class TwoHotelBookingBinding implements ViewBinding {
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
    // A given parent supplies layout params here without attaching the view; addView attaches the
    // root afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_hotel_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelBookingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run tv_amenities, tv_available_count, tv_new_price, tv_original_price, then
    // tv_room_name; if tv_new_price and tv_room_name were both absent, id would hold tv_new_price
    // when the break fires, so that is the name reported.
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

      // Reached only with all five views non-null; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new TwoHotelBookingBinding((LinearLayout) rootView, tvAmenities, tvAvailableCount,
          tvNewPrice, tvOriginalPrice, tvRoomName);
    }
    // getResourceName turns the stored int id back into its package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

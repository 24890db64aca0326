/*
 * Binds the two_hotel_list_item layout by inflating it straight into a caller-supplied parent and
 * treating that parent as the root. Unlike the other bindings here, this one has a single inflate
 * form, that form requires a parent, and getRoot returns the parent rather than a view the layout
 * created. bind then resolves twelve child views, one ImageView and eleven HoundTextViews, in a
 * fixed order and throws on the first one not found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelListItemBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate or bind; no cast is
   * applied, so any view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView tvAddress;

  @NonNull
  public final HoundTextView tvAmenities;

  @NonNull
  public final HoundTextView tvDist;

  @NonNull
  public final HoundTextView tvGuestRating;

  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final HoundTextView tvMatchedExclude;

  @NonNull
  public final HoundTextView tvMatchedInclude;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvPrice;

  @NonNull
  public final HoundTextView tvPriceStriked;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvRoomsLeft;

  private TwoHotelListItemBinding(@NonNull View rootView, @NonNull HoundTextView tvAddress,
      @NonNull HoundTextView tvAmenities, @NonNull HoundTextView tvDist,
      @NonNull HoundTextView tvGuestRating, @NonNull ImageView tvImage,
      @NonNull HoundTextView tvMatchedExclude, @NonNull HoundTextView tvMatchedInclude,
      @NonNull HoundTextView tvName, @NonNull HoundTextView tvPrice,
      @NonNull HoundTextView tvPriceStriked, @NonNull HoundTextView tvRating,
      @NonNull HoundTextView tvRoomsLeft) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAmenities = tvAmenities;
    this.tvDist = tvDist;
    this.tvGuestRating = tvGuestRating;
    this.tvImage = tvImage;
    this.tvMatchedExclude = tvMatchedExclude;
    this.tvMatchedInclude = tvMatchedInclude;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceStriked = tvPriceStriked;
    this.tvRating = tvRating;
    this.tvRoomsLeft = tvRoomsLeft;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added into it rather than under a new
    // root; null fails at once with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so after this call the
    // children live inside parent and can be found from it.
    inflater.inflate(R.layout.two_hotel_list_item, parent);
    // Binding from parent, not from the inflate return value, is why getRoot yields the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static TwoHotelListItemBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup so that the error names the exact view that is missing.
    int id;
    missingId: {
      id = R.id.tv_address;
      // Order matters for the report: with tv_dist absent, tv_address and tv_amenities resolve,
      // the block exits at tv_dist, and the remaining nine views are never queried.
      HoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amenities;
      HoundTextView tvAmenities = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenities == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      HoundTextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_guest_rating;
      HoundTextView tvGuestRating = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestRating == null) {
        break missingId;
      }

      id = R.id.tv_image;
      ImageView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_matched_exclude;
      HoundTextView tvMatchedExclude = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedExclude == null) {
        break missingId;
      }

      id = R.id.tv_matched_include;
      HoundTextView tvMatchedInclude = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchedInclude == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      HoundTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_striked;
      HoundTextView tvPriceStriked = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStriked == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      HoundTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rooms_left;
      HoundTextView tvRoomsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomsLeft == null) {
        break missingId;
      }

      // rootView is stored without a cast, matching the View field.
      return new TwoHotelListItemBinding(rootView, tvAddress, tvAmenities, tvDist, tvGuestRating,
          tvImage, tvMatchedExclude, tvMatchedInclude, tvName, tvPrice, tvPriceStriked, tvRating,
          tvRoomsLeft);
    }
    // The failed ID's resource name builds the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the two_hotel_detailed_header layout, or wraps a tree that is already inflated, and
 * exposes its root plus eight child views as final fields. Both inflate overloads lead into bind.
 * bind looks up each child by ID in a fixed order and calls the private constructor only when
 * every child is found, so a binding never exists with a view missing. After construction no field
 * changes.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelDetailedHeaderBinding {
  /**
   * The layout's top view, kept private and returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView avgNightString;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HoundTextView hotelAddress;

  @NonNull
  public final HoundTextView hotelTitle;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final HoundTextView priceRange;

  @NonNull
  public final HoundTextView reviewsRating;

  @NonNull
  public final HoundTextView starRatingHotelText;

  private TwoHotelDetailedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView avgNightString, @NonNull ImageView headerImage,
      @NonNull HoundTextView hotelAddress, @NonNull HoundTextView hotelTitle,
      @NonNull LinearLayout priceContainer, @NonNull HoundTextView priceRange,
      @NonNull HoundTextView reviewsRating, @NonNull HoundTextView starRatingHotelText) {
    this.rootView = rootView;
    this.avgNightString = avgNightString;
    this.headerImage = headerImage;
    this.hotelAddress = hotelAddress;
    this.hotelTitle = hotelTitle;
    this.priceContainer = priceContainer;
    this.priceRange = priceRange;
    this.reviewsRating = reviewsRating;
    this.starRatingHotelText = starRatingHotelText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout parameters, while
    // attaching is left to the explicit addView below; when attachToParent is true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.two_hotel_detailed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoHotelDetailedHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so when the labeled block is left early it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.avg_night_string;
      HoundTextView avgNightString = ViewBindings.findChildViewById(rootView, id);
      // The first missing view ends the search: if hotel_address is absent, hotel_title and later
      // views are never looked up and the message names hotel_address.
      if (avgNightString == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      HoundTextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      HoundTextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_range;
      HoundTextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.reviews_rating;
      HoundTextView reviewsRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRating == null) {
        break missingId;
      }

      id = R.id.star_rating_hotel_text;
      HoundTextView starRatingHotelText = ViewBindings.findChildViewById(rootView, id);
      if (starRatingHotelText == null) {
        break missingId;
      }

      return new TwoHotelDetailedHeaderBinding((RelativeLayout) rootView, avgNightString,
          headerImage, hotelAddress, hotelTitle, priceContainer, priceRange, reviewsRating,
          starRatingHotelText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message;
    // callers handling this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_local_detailed_header layout, whose root must be a RelativeLayout that also serves
 * as restButton. inflate creates the tree and passes its root to bind, which finds the image, the
 * price view, five more text views and the rating bar by ID, and fails fast with a
 * NullPointerException naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalDetailedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView localDetailedImage;

  @NonNull
  public final HoundTextView priceRatingView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout restButton;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvHoursToday;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvOpenClosed;

  @NonNull
  public final HoundTextView tvReviews;

  @NonNull
  public final RatingBar yelpRatingBar;

  private TwoLocalDetailedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView localDetailedImage, @NonNull HoundTextView priceRatingView,
      @NonNull RelativeLayout restButton, @NonNull HoundTextView tvCategory,
      @NonNull HoundTextView tvHoursToday, @NonNull HoundTextView tvName,
      @NonNull HoundTextView tvOpenClosed, @NonNull HoundTextView tvReviews,
      @NonNull RatingBar yelpRatingBar) {
    this.rootView = rootView;
    this.localDetailedImage = localDetailedImage;
    this.priceRatingView = priceRatingView;
    this.restButton = restButton;
    this.tvCategory = tvCategory;
    this.tvHoursToday = tvHoursToday;
    this.tvName = tvName;
    this.tvOpenClosed = tvOpenClosed;
    this.tvReviews = tvReviews;
    this.yelpRatingBar = yelpRatingBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and no container supplies layout params.
   */
  @NonNull
  public static TwoLocalDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, which
    // keeps the returned view the header root instead of parent.
    View root = inflater.inflate(R.layout.two_local_detailed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalDetailedHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each lookup sets id first, and a failed lookup breaks out with id still naming that view; a
    // missing tv_name yields a message for tv_name even if tv_reviews is missing too.
    missingId: {
      id = R.id.local_detailed_image;
      ImageView localDetailedImage = ViewBindings.findChildViewById(rootView, id);
      if (localDetailedImage == null) {
        break missingId;
      }

      id = R.id.price_rating_view;
      HoundTextView priceRatingView = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingView == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it never triggers the missing-ID
      // path; a root of another type throws ClassCastException here, before the remaining checks.
      RelativeLayout restButton = (RelativeLayout) rootView;

      id = R.id.tv_category;
      HoundTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_hours_today;
      HoundTextView tvHoursToday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursToday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      HoundTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_closed;
      HoundTextView tvOpenClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenClosed == null) {
        break missingId;
      }

      id = R.id.tv_reviews;
      HoundTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.yelp_rating_bar;
      RatingBar yelpRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (yelpRatingBar == null) {
        break missingId;
      }

      // Only reached when all eight lookups return non-null views.
      return new TwoLocalDetailedHeaderBinding((RelativeLayout) rootView, localDetailedImage,
          priceRatingView, restButton, tvCategory, tvHoursToday, tvName, tvOpenClosed, tvReviews,
          yelpRatingBar);
    }
    // Converts the failed ID to its resource name, so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

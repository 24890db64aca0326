/*
 * Holds typed references to the views of the two_local_detailed_header layout: a RelativeLayout
 * root, an ImageView, six HoundTextView fields and a RatingBar. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind directly on a view tree they already
 * have. bind looks up each child by id in a fixed order and builds a binding only when every one
 * is found. The first missing child stops it with a NullPointerException that names that id.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalDetailedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView localDetailedImage;

  @NonNull
  public final HoundTextView priceRatingView;

  /**
   * Not a child view. bind stores the root itself here, so restButton and getRoot return the same
   * object.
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

  /**
   * Private, so every instance comes from bind, which has already checked each child for null.
   */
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

  @NonNull
  public static TwoLocalDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching is done separately by addView.
   */
  @NonNull
  public static TwoLocalDetailedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_local_detailed_header, parent, false);
    // A null parent works only while attachToParent is false. With true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalDetailedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, and only the first id that fails is reported, even if
      // several are absent.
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

      // The root must itself be a RelativeLayout. Any other root type fails here with a
      // ClassCastException before the remaining lookups run.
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

      return new TwoLocalDetailedHeaderBinding((RelativeLayout) rootView, localDetailedImage,
          priceRatingView, restButton, tvCategory, tvHoursToday, tvName, tvOpenClosed, tvReviews,
          yelpRatingBar);
    }
    // Reached only through a break, so id holds the id that failed. For example, if tv_name is
    // absent, the lookups for image, price, category and hours have passed and the message names
    // tv_name's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

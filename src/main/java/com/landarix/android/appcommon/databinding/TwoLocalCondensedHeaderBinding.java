/*
 * Binds the two_local_condensed_header layout. inflate inflates it and passes the root
 * RelativeLayout to bind, which looks up nine child views by id in a fixed order and collects
 * them, with the root, into a new binding. restButton is not looked up; it is the root itself, so
 * restButton and getRoot() return the same object. The first absent id stops binding and is
 * reported in a NullPointerException, and no partial binding is produced.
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

public final class TwoLocalCondensedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final HoundTextView priceRatingView;

  /**
   * Same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout restButton;

  @NonNull
  public final HoundTextView tvAddress;

  @NonNull
  public final HoundTextView tvCategory;

  @NonNull
  public final HoundTextView tvDist;

  @NonNull
  public final HoundTextView tvName;

  @NonNull
  public final HoundTextView tvOpenClosed;

  @NonNull
  public final HoundTextView tvReviews;

  @NonNull
  public final RatingBar yelpRatingBar;

  /**
   * Private, so every instance comes from bind with all ten views present.
   */
  private TwoLocalCondensedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull HoundTextView priceRatingView,
      @NonNull RelativeLayout restButton, @NonNull HoundTextView tvAddress,
      @NonNull HoundTextView tvCategory, @NonNull HoundTextView tvDist,
      @NonNull HoundTextView tvName, @NonNull HoundTextView tvOpenClosed,
      @NonNull HoundTextView tvReviews, @NonNull RatingBar yelpRatingBar) {
    this.rootView = rootView;
    this.image = image;
    this.priceRatingView = priceRatingView;
    this.restButton = restButton;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
    this.tvDist = tvDist;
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
  public static TwoLocalCondensedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalCondensedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which is
    // what bind casts to RelativeLayout. Passing parent still lets the inflater derive layout
    // parameters.
    View root = inflater.inflate(R.layout.two_local_condensed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalCondensedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both tv_name and
    // tv_reviews are absent, id is R.id.tv_name when the block breaks, so only tv_name appears in
    // the message.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price_rating_view;
      HoundTextView priceRatingView = ViewBindings.findChildViewById(rootView, id);
      if (priceRatingView == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id, so a failure in a later
      // lookup still reports that lookup's id.
      RelativeLayout restButton = (RelativeLayout) rootView;

      id = R.id.tv_address;
      HoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_category;
      HoundTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      HoundTextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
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
      // Assigning to RatingBar fixes the inferred type, so a view with this id of another type
      // throws ClassCastException instead of returning null.
      RatingBar yelpRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (yelpRatingBar == null) {
        break missingId;
      }

      return new TwoLocalCondensedHeaderBinding((RelativeLayout) rootView, image, priceRatingView,
          restButton, tvAddress, tvCategory, tvDist, tvName, tvOpenClosed, tvReviews, yelpRatingBar);
    }
    // getResourceName yields the full package:type/entry name of the failing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds two_local_result_page_review_row, a LinearLayout row with a circular image, a star image
 * and text views for date, review text and user name. inflate produces the row and hands its root
 * to bind, which resolves the five children by ID in a single pass and throws NullPointerException
 * naming the first absent one, so no partial binding is returned.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalResultPageReviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircularImageView, so the view under R.id.image must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView image;

  @NonNull
  public final ImageView ivYelpStars;

  @NonNull
  public final HoundTextView tvDate;

  @NonNull
  public final HoundTextView tvReview;

  @NonNull
  public final HoundTextView tvUsername;

  private TwoLocalResultPageReviewRowBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView image, @NonNull ImageView ivYelpStars,
      @NonNull HoundTextView tvDate, @NonNull HoundTextView tvReview,
      @NonNull HoundTextView tvUsername) {
    this.rootView = rootView;
    this.image = image;
    this.ivYelpStars = ivYelpStars;
    this.tvDate = tvDate;
    this.tvReview = tvReview;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the row detached.
   */
  @NonNull
  public static TwoLocalResultPageReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalResultPageReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so addView does the attaching and the return value
    // stays the row itself.
    View root = inflater.inflate(R.layout.two_local_result_page_review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalResultPageReviewRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id is overwritten before every lookup, so after a break it names the child that failed; with
    // image present but tv_date missing, the message names tv_date.
    missingId: {
      id = R.id.image;
      CircularImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_yelp_stars;
      ImageView ivYelpStars = ViewBindings.findChildViewById(rootView, id);
      if (ivYelpStars == null) {
        break missingId;
      }

      id = R.id.tv_date;
      HoundTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_review;
      HoundTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_username;
      HoundTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; any root other than a LinearLayout fails with
      // ClassCastException after all five checks pass.
      return new TwoLocalResultPageReviewRowBinding((LinearLayout) rootView, image, ivYelpStars,
          tvDate, tvReview, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

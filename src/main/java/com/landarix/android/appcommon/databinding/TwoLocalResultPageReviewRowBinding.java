/*
 * Gives typed access to the five children of the two_local_result_page_review_row layout under its
 * LinearLayout root: a CircularImageView, an ImageView and three HoundTextView fields. inflate
 * creates the tree and calls bind. bind finds the children by id in the order image,
 * iv_yelp_stars, tv_date, tv_review, tv_username, and builds the binding only when all five exist.
 * A missing child ends bind with a NullPointerException carrying that id's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.common.view.CircularImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalResultPageReviewRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so every instance comes through bind with all five children already found.
   */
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

  @NonNull
  public static TwoLocalResultPageReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalResultPageReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. The optional
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.two_local_result_page_review_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalResultPageReviewRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Only the first failing lookup is reported. If both image and tv_date are missing, the
      // message names image.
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

      // The LinearLayout cast is the last step, so a root of another type throws
      // ClassCastException only after all five lookups pass.
      return new TwoLocalResultPageReviewRowBinding((LinearLayout) rootView, image, ivYelpStars,
          tvDate, tvReview, tvUsername);
    }
    // id still holds the value from the lookup that broke out, which is how the message names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

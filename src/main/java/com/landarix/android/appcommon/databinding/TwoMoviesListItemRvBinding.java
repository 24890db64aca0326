/*
 * Holds typed references to the views of the two_movies_list_item_rv layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id, stops at the first one it cannot find and throws with that id's resource name. The
 * rating_row child is wrapped by TwoQualityRatingBinding.bind, so that layout's own required
 * children are checked in the same pass. The root LinearLayout doubles as tapTarget, so both
 * fields hold the same object.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMoviesListItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout metaRow;

  /**
   * A nested binding rather than a view; its root is the child found under id rating_row.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout tapTarget;

  @NonNull
  public final HoundTextView tvDuration;

  @NonNull
  public final HoundTextView tvPhotoCount;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvReleaseDate;

  @NonNull
  public final HoundTextView tvStaring;

  @NonNull
  public final HoundTextView tvTitle;

  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoMoviesListItemRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout metaRow, @NonNull TwoQualityRatingBinding ratingRow,
      @NonNull LinearLayout tapTarget, @NonNull HoundTextView tvDuration,
      @NonNull HoundTextView tvPhotoCount, @NonNull HoundTextView tvRating,
      @NonNull HoundTextView tvReleaseDate, @NonNull HoundTextView tvStaring,
      @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.metaRow = metaRow;
    this.ratingRow = ratingRow;
    this.tapTarget = tapTarget;
    this.tvDuration = tvDuration;
    this.tvPhotoCount = tvPhotoCount;
    this.tvRating = tvRating;
    this.tvReleaseDate = tvReleaseDate;
    this.tvStaring = tvStaring;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMoviesListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMoviesListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; the attach, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.two_movies_list_item_rv, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesListItemRvBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.meta_row;
      LinearLayout metaRow = ViewBindings.findChildViewById(rootView, id);
      if (metaRow == null) {
        break missingId;
      }

      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Binds the nested layout right away; if one of its own required views is missing, that call
      // throws instead of returning here.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      // The root view is taken by cast rather than found by id; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout tapTarget = (LinearLayout) rootView;

      id = R.id.tv_duration;
      HoundTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      HoundTextView tvPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      HoundTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      HoundTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_staring;
      HoundTextView tvStaring = ViewBindings.findChildViewById(rootView, id);
      if (tvStaring == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_runtime_release_divider;
      View vRuntimeReleaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRuntimeReleaseDivider == null) {
        break missingId;
      }

      // Reached only when all ten id lookups have found a view.
      return new TwoMoviesListItemRvBinding((LinearLayout) rootView, ivImage, metaRow,
          binding_ratingRow, tapTarget, tvDuration, tvPhotoCount, tvRating, tvReleaseDate,
          tvStaring, tvTitle, vRuntimeReleaseDivider);
    }
    // id still holds the last value assigned, which is the failing lookup. For example, if
    // tv_rating is absent, iv_image through tv_photo_count pass, then id is R.id.tv_rating and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

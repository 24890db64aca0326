/*
 * Wraps the two_movies_list_item_rv layout and exposes its image, text views, meta row, divider
 * and a nested rating binding as typed fields. bind looks up each child by id in a fixed order,
 * builds the nested TwoQualityRatingBinding from the rating_row view, and uses the root itself as
 * the tap target. The first missing child stops the lookups, and its resource name goes into a
 * NullPointerException, so a partially bound object is never returned.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMoviesListItemRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout metaRow;

  /**
   * A nested binding that is created in bind from the rating_row view, rather than a plain view.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  /**
   * Holds the same LinearLayout as the root, so listeners set here apply to the whole item.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMoviesListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params be used without adding
    // the view; the add happens below only when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.two_movies_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMoviesListItemRvBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id. For example, if tv_rating
      // is missing, id still holds R.id.tv_rating at the break, so the exception names that id and
      // not a later one.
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
      // rating_row has been found, so it is handed to the nested binding's own bind; any exception
      // thrown there propagates out of this method and does not go through the missing-id report
      // below.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      // The tap target is the root, so it needs no lookup and leaves id unchanged; a root that is
      // not a LinearLayout throws ClassCastException here.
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
      // The divider is looked up as a plain View, so any view type with this id satisfies the
      // check.
      View vRuntimeReleaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRuntimeReleaseDivider == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so each field is non-null as its
      // annotation states.
      return new TwoMoviesListItemRvBinding((LinearLayout) rootView, ivImage, metaRow,
          binding_ratingRow, tapTarget, tvDuration, tvPhotoCount, tvRating, tvReleaseDate,
          tvStaring, tvTitle, vRuntimeReleaseDivider);
    }
    // Runs only after a break, with id set to the first missing view; the resource name makes the
    // failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a large title header whose views are inflated straight into a caller-supplied parent:
 * title, original title, genres, duration, release date, a poster image, a divider and a ratings
 * area. inflate attaches the layout to the parent and binds the parent, so getRoot returns that
 * parent. bind resolves nine IDs in order and wraps the rating_row view in a
 * TwoQualityRatingBinding, so ratingRow is a nested binding rather than a view. The first ID not
 * found stops the lookup and is named in a NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTvBigHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView genres;

  @NonNull
  public final ImageView posterBottom;

  /**
   * Nested binding over the view found by rating_row; its own child views are reached through this
   * object.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout ratingsContainer;

  @NonNull
  public final HoundTextView tvDuration;

  @NonNull
  public final HoundTextView tvOrigTitle;

  @NonNull
  public final HoundTextView tvReleaseDate;

  @NonNull
  public final HoundTextView tvTitle;

  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoEntTvBigHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView genres,
      @NonNull ImageView posterBottom, @NonNull TwoQualityRatingBinding ratingRow,
      @NonNull LinearLayout ratingsContainer, @NonNull HoundTextView tvDuration,
      @NonNull HoundTextView tvOrigTitle, @NonNull HoundTextView tvReleaseDate,
      @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.genres = genres;
    this.posterBottom = posterBottom;
    this.ratingRow = ratingRow;
    this.ratingsContainer = ratingsContainer;
    this.tvDuration = tvDuration;
    this.tvOrigTitle = tvOrigTitle;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTvBigHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" because the parent both receives the inflated
    // views and serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the result, so no addView is
    // needed.
    inflater.inflate(R.layout.two_ent_tv_big_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntTvBigHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding that
    // lookup's ID.
    missingId: {
      id = R.id.genres;
      HoundTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.poster_bottom;
      ImageView posterBottom = ViewBindings.findChildViewById(rootView, id);
      if (posterBottom == null) {
        break missingId;
      }

      // Located as a plain View, since it only serves as the root passed to the nested bind call
      // below.
      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      id = R.id.ratings_container;
      LinearLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      HoundTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_orig_title;
      HoundTextView tvOrigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigTitle == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      HoundTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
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

      // rootView is stored uncast, matching getRoot's View return type, so bind needs no
      // particular root type.
      return new TwoEntTvBigHeaderViewBinding(rootView, genres, posterBottom, binding_ratingRow,
          ratingsContainer, tvDuration, tvOrigTitle, tvReleaseDate, tvTitle,
          vRuntimeReleaseDivider);
    }
    // getResourceName gives the missing ID's name; for example, an absent tv_title view is
    // reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

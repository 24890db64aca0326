/*
 * Binds the LinearLayout inflated from two_ent_tv_show_header_exp_view: the title, original title,
 * genres, rating text, duration, release date, a divider, a container for ratings and runtime, and
 * a rating row wrapped in TwoQualityRatingBinding. These inflate overloads create a standalone
 * root, bind it, and optionally add it to parent. bind checks nine IDs in alphabetical order and
 * throws a NullPointerException naming the first one missing. It casts the root to LinearLayout,
 * so any other root type fails with ClassCastException.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTvShowHeaderExpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView genres;

  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout ratingsRuntimeContainer;

  @NonNull
  public final HoundTextView tvDuration;

  @NonNull
  public final HoundTextView tvOrigTitle;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvReleaseDate;

  @NonNull
  public final HoundTextView tvTitle;

  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoEntTvShowHeaderExpViewBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView genres, @NonNull TwoQualityRatingBinding ratingRow,
      @NonNull LinearLayout ratingsRuntimeContainer, @NonNull HoundTextView tvDuration,
      @NonNull HoundTextView tvOrigTitle, @NonNull HoundTextView tvRating,
      @NonNull HoundTextView tvReleaseDate, @NonNull HoundTextView tvTitle,
      @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.genres = genres;
    this.ratingRow = ratingRow;
    this.ratingsRuntimeContainer = ratingsRuntimeContainer;
    this.tvDuration = tvDuration;
    this.tvOrigTitle = tvOrigTitle;
    this.tvRating = tvRating;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntTvShowHeaderExpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params derived from a parent.
    // It stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTvShowHeaderExpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself, which bind needs,
    // while a non-null parent still shapes its layout params. Adding to parent is done afterwards
    // by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.two_ent_tv_show_header_exp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTvShowHeaderExpViewBinding bind(@NonNull View rootView) {
    // id records which lookup is running when the block is left. For example, if genres through
    // tv_orig_title are all found but tv_rating is not, id holds R.id.tv_rating, the exception
    // ends with its resource name, and tv_release_date, tv_title and the divider are not searched.
    int id;
    missingId: {
      id = R.id.genres;
      HoundTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // The rating row is wrapped right after it is found, before the later lookups. An exception
      // thrown by TwoQualityRatingBinding.bind therefore leaves this method before any later ID is
      // checked.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      id = R.id.ratings_runtime_container;
      LinearLayout ratingsRuntimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRuntimeContainer == null) {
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

      // The rootView parameter is only a View, so this cast is where the LinearLayout root type is
      // enforced.
      return new TwoEntTvShowHeaderExpViewBinding((LinearLayout) rootView, genres, binding_ratingRow,
          ratingsRuntimeContainer, tvDuration, tvOrigTitle, tvRating, tvReleaseDate, tvTitle,
          vRuntimeReleaseDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

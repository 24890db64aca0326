/*
 * Binds the views of two_ent_tv_big_header_view under a caller-supplied parent: the title,
 * original title, genres, duration, release date, a divider, a bottom poster image, a ratings
 * container and a nested rating row. inflate places the layout's content into parent and binds
 * parent itself, so getRoot returns that parent and the root is typed only as View. bind looks up
 * nine IDs in alphabetical order and hands the rating_row view to TwoQualityRatingBinding.bind. If
 * it cannot find an ID, it throws a NullPointerException naming the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntTvBigHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView genres;

  @NonNull
  public final ImageView posterBottom;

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
    // The @NonNull annotation does not stop a null at run time. This explicit check fails fast
    // with the argument's name instead of failing later inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent, this two-argument inflate attaches the content to parent and does
    // not hand back a separate root. So bind searches parent's descendants for every required ID.
    inflater.inflate(R.layout.two_ent_tv_big_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntTvBigHeaderViewBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the message names the first absent view. For example, if
    // genres and poster_bottom exist but rating_row does not, id stays at R.id.rating_row, the
    // nested binding is never built, and the seven later IDs are not searched.
    int id;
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

      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // The nested binding is built as soon as rating_row is found, before the remaining lookups.
      // Any exception from TwoQualityRatingBinding.bind leaves this method unchanged. If a later
      // ID turns out to be missing, this nested binding is simply dropped with the thrown
      // exception.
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

      return new TwoEntTvBigHeaderViewBinding(rootView, genres, posterBottom, binding_ratingRow,
          ratingsContainer, tvDuration, tvOrigTitle, tvReleaseDate, tvTitle,
          vRuntimeReleaseDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

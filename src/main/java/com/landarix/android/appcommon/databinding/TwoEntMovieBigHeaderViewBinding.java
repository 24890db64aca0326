/*
 * Binds a header layout that is inflated straight into a caller-supplied parent, so the parent
 * becomes the binding's root. The single inflate method attaches the layout to that parent and
 * then binds the parent. Bind resolves eleven child ids in a fixed order and wraps the rating_row
 * view in a nested rating binding. The first id not found stops the bind with a
 * NullPointerException naming it. There is no detached inflate, so every use needs an existing
 * parent.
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

public final class TwoEntMovieBigHeaderViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whatever parent or view the caller bound, not a
   * layout-specific root class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView genres;

  @NonNull
  public final ImageView moviePosterBottom;

  @NonNull
  public final ImageView moviePosterTop;

  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout ratingsContainer;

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

  private TwoEntMovieBigHeaderViewBinding(@NonNull View rootView, @NonNull HoundTextView genres,
      @NonNull ImageView moviePosterBottom, @NonNull ImageView moviePosterTop,
      @NonNull TwoQualityRatingBinding ratingRow, @NonNull LinearLayout ratingsContainer,
      @NonNull HoundTextView tvDuration, @NonNull HoundTextView tvOrigTitle,
      @NonNull HoundTextView tvRating, @NonNull HoundTextView tvReleaseDate,
      @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.genres = genres;
    this.moviePosterBottom = moviePosterBottom;
    this.moviePosterTop = moviePosterTop;
    this.ratingRow = ratingRow;
    this.ratingsContainer = ratingsContainer;
    this.tvDuration = tvDuration;
    this.tvOrigTitle = tvOrigTitle;
    this.tvRating = tvRating;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required: the layout is always attached to it, and it becomes getRoot.
   */
  @NonNull
  public static TwoEntMovieBigHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so a null parent fails here before
    // inflating, with the parameter name in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the given parent, so the header views end up
    // as descendants of the parent.
    inflater.inflate(R.layout.two_ent_movie_big_header_view, parent);
    // Binds the parent rather than the inflated layout, so every lookup searches the parent's
    // whole subtree.
    return bind(parent);
  }

  @NonNull
  public static TwoEntMovieBigHeaderViewBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the exception after the labelled block names the first one
    // not found.
    int id;
    missingId: {
      id = R.id.genres;
      HoundTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.movie_poster_bottom;
      ImageView moviePosterBottom = ViewBindings.findChildViewById(rootView, id);
      if (moviePosterBottom == null) {
        break missingId;
      }

      id = R.id.movie_poster_top;
      ImageView moviePosterTop = ViewBindings.findChildViewById(rootView, id);
      if (moviePosterTop == null) {
        break missingId;
      }

      id = R.id.rating_row;
      // Fetched as a plain View and then wrapped, since only the nested binding needs its concrete
      // type.
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Called only after the null check passes, so the nested bind never receives null.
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

      // Unlike the other bindings, the root is passed without a cast, so any View type is accepted
      // as the root.
      return new TwoEntMovieBigHeaderViewBinding(rootView, genres, moviePosterBottom,
          moviePosterTop, binding_ratingRow, ratingsContainer, tvDuration, tvOrigTitle, tvRating,
          tvReleaseDate, tvTitle, vRuntimeReleaseDivider);
    }
    // Reached only by a break. For example, if genres were missing, no later lookup would run and
    // the message would name the genres id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

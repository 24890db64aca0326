/*
 * Binds a header layout, a LinearLayout root holding a poster image, HoundTextView fields for
 * title, original title, rating, release date and duration, a LinearLayout container, a plain
 * divider View and a nested rating row. bind finds each child by ID in declaration order. The
 * rating row is not stored as a view but passed to TwoQualityRatingBinding.bind, and the resulting
 * binding is kept. The first missing ID ends binding with a NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntHeaderViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moviePoster;

  /**
   * Holds a nested binding built from the view found under R.id.rating_row, rather than that view
   * itself.
   */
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

  /**
   * Looked up as a plain View, so any view class under v_runtime_release_divider is accepted.
   */
  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoEntHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView moviePoster,
      @NonNull TwoQualityRatingBinding ratingRow, @NonNull LinearLayout ratingsRuntimeContainer,
      @NonNull HoundTextView tvDuration, @NonNull HoundTextView tvOrigTitle,
      @NonNull HoundTextView tvRating, @NonNull HoundTextView tvReleaseDate,
      @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.moviePoster = moviePoster;
    this.ratingRow = ratingRow;
    this.ratingsRuntimeContainer = ratingsRuntimeContainer;
    this.tvDuration = tvDuration;
    this.tvOrigTitle = tvOrigTitle;
    this.tvRating = tvRating;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEntHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_ent_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to another binding class rather than stored
      // directly.
      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested bind happens even if a later ID in this
      // layout turns out to be missing.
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

      // All lookups succeeded; the root cast requires a LinearLayout at the top of the layout, and
      // the nested binding is passed in place of the raw row view.
      return new TwoEntHeaderViewBinding((LinearLayout) rootView, moviePoster, binding_ratingRow,
          ratingsRuntimeContainer, tvDuration, tvOrigTitle, tvRating, tvReleaseDate, tvTitle,
          vRuntimeReleaseDivider);
    }
    // For example, with tv_title absent, the earlier lookups succeed, the break leaves id at
    // R.id.tv_title, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

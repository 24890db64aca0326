/*
 * Wraps the inflated two_ent_tv_show_header_view layout in an object that holds direct references
 * to its poster image, text views, divider, runtime container and nested rating row, so callers
 * don't need repeated id searches. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and builds the binding only once all of them are found.
 * The first missing id stops binding with a NullPointerException that names that id's resource.
 * The root must be a LinearLayout, because bind casts it.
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

public final class TwoEntTvShowHeaderViewBinding implements ViewBinding {
  /**
   * The layout's top view, handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moviePoster;

  /**
   * Holds a child binding, not a raw view: bind wraps the rating_row view in
   * TwoQualityRatingBinding, so that row's own children are reached through this field.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout ratingsRuntimeContainer;

  @NonNull
  public final HoundTextView starredCast;

  @NonNull
  public final HoundTextView tvDuration;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvReleaseDate;

  @NonNull
  public final HoundTextView tvTitle;

  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoEntTvShowHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView moviePoster, @NonNull TwoQualityRatingBinding ratingRow,
      @NonNull LinearLayout ratingsRuntimeContainer, @NonNull HoundTextView starredCast,
      @NonNull HoundTextView tvDuration, @NonNull HoundTextView tvRating,
      @NonNull HoundTextView tvReleaseDate, @NonNull HoundTextView tvTitle,
      @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.moviePoster = moviePoster;
    this.ratingRow = ratingRow;
    this.ratingsRuntimeContainer = ratingsRuntimeContainer;
    this.starredCast = starredCast;
    this.tvDuration = tvDuration;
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
  public static TwoEntTvShowHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTvShowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so parent only supplies layout params and attaching happens
    // below through addView. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.two_ent_tv_show_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTvShowHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that was missing.
    // For example, if tv_rating is absent, the five earlier lookups succeed, the break happens
    // with id equal to R.id.tv_rating, and the error names tv_rating.
    missingId: {
      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.rating_row;
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Wraps rating_row in its own binding at this point, before the later lookups run.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      id = R.id.ratings_runtime_container;
      LinearLayout ratingsRuntimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRuntimeContainer == null) {
        break missingId;
      }

      id = R.id.starred_cast;
      HoundTextView starredCast = ViewBindings.findChildViewById(rootView, id);
      if (starredCast == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      HoundTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if the root isn't a LinearLayout.
      return new TwoEntTvShowHeaderViewBinding((LinearLayout) rootView, moviePoster,
          binding_ratingRow, ratingsRuntimeContainer, starredCast, tvDuration, tvRating,
          tvReleaseDate, tvTitle, vRuntimeReleaseDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

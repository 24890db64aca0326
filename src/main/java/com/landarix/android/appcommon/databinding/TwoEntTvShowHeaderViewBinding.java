/*
 * Binds the LinearLayout inflated from two_ent_tv_show_header_view, exposing a movie poster image,
 * the starred cast text, title, rating text, duration, release date, a divider, a ratings and
 * runtime container, and a rating row wrapped in its own TwoQualityRatingBinding. Both inflate
 * overloads inflate a standalone root, may add it to parent, and then pass it to bind. bind
 * searches nine IDs in alphabetical order, starting with movie_poster and ending with
 * v_runtime_release_divider. It throws a NullPointerException naming the first one it cannot find.
 * A root that is not a LinearLayout fails with ClassCastException.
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

public final class TwoEntTvShowHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moviePoster;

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
    // No parent is given, so the root's layout attributes are not converted into layout params.
    // The caller must attach the returned root before it is laid out in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntTvShowHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while still
    // returning the inflated root for bind. The later addView is what attaches it, and that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.two_ent_tv_show_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntTvShowHeaderViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure message names the view that stopped the
    // search. For example, if movie_poster and rating_row are found but ratings_runtime_container
    // is not, the nested rating binding has already been built and is discarded, and the message
    // ends with the resource name for ratings_runtime_container.
    int id;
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
      // The nested binding is created immediately after rating_row is found and before the later
      // lookups. Failures inside TwoQualityRatingBinding.bind therefore leave this method before
      // starred_cast or any later ID is checked.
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

      // Casting here ties getRoot's LinearLayout return type to the actual root. Binding a view of
      // another type fails at this point rather than when getRoot is called.
      return new TwoEntTvShowHeaderViewBinding((LinearLayout) rootView, moviePoster,
          binding_ratingRow, ratingsRuntimeContainer, starredCast, tvDuration, tvRating,
          tvReleaseDate, tvTitle, vRuntimeReleaseDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

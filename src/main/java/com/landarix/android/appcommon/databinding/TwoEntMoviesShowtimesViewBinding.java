/*
 * Binds the two_ent_movies_showtimes_view layout: the movieDuration, movieRating and movieTitle
 * HoundTextView fields, the moviePoster ImageView, the showtimePillsContainer LinearLayout, and a
 * rating row wrapped in its own TwoQualityRatingBinding. inflate adds the layout's views into the
 * caller's parent and binds against that parent, which becomes the root. bind checks the six ids
 * in a fixed order and throws for the first one not found under the root, so a later missing view
 * is reported only once all earlier ones exist.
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

public final class TwoEntMoviesShowtimesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView movieDuration;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final HoundTextView movieRating;

  @NonNull
  public final HoundTextView movieTitle;

  /**
   * Holds a nested binding built from the rating_row view, not the view itself.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout showtimePillsContainer;

  private TwoEntMoviesShowtimesViewBinding(@NonNull View rootView,
      @NonNull HoundTextView movieDuration, @NonNull ImageView moviePoster,
      @NonNull HoundTextView movieRating, @NonNull HoundTextView movieTitle,
      @NonNull TwoQualityRatingBinding ratingRow, @NonNull LinearLayout showtimePillsContainer) {
    this.rootView = rootView;
    this.movieDuration = movieDuration;
    this.moviePoster = moviePoster;
    this.movieRating = movieRating;
    this.movieTitle = movieTitle;
    this.ratingRow = ratingRow;
    this.showtimePillsContainer = showtimePillsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntMoviesShowtimesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so a null parent is rejected before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so bind is run on parent instead of on
    // a separate root.
    inflater.inflate(R.layout.two_ent_movies_showtimes_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoEntMoviesShowtimesViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.movie_duration;
      HoundTextView movieDuration = ViewBindings.findChildViewById(rootView, id);
      if (movieDuration == null) {
        break missingId;
      }

      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movie_rating;
      HoundTextView movieRating = ViewBindings.findChildViewById(rootView, id);
      if (movieRating == null) {
        break missingId;
      }

      id = R.id.movie_title;
      HoundTextView movieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.rating_row;
      // rating_row is looked up as a plain View and handed to TwoQualityRatingBinding.bind; any
      // exception that call throws propagates before showtime_pills_container is checked.
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      id = R.id.showtime_pills_container;
      LinearLayout showtimePillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (showtimePillsContainer == null) {
        break missingId;
      }

      return new TwoEntMoviesShowtimesViewBinding(rootView, movieDuration, moviePoster, movieRating,
          movieTitle, binding_ratingRow, showtimePillsContainer);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

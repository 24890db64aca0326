/*
 * Binds six views of a MovieShowtimesView: title, duration and rating text, the rating row, the
 * poster and the showtime pills container. Lookups run in declared order against the source view,
 * and unbind sets all six fields to null after dropping its own reference.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieShowtimesView_ViewBinding implements Unbinder {
  private MovieShowtimesView target;

  public MovieShowtimesView_ViewBinding(MovieShowtimesView target) {
    this(target, target);
  }

  public MovieShowtimesView_ViewBinding(MovieShowtimesView target, View source) {
    this.target = target;

    target.movieTitle = Utils.findRequiredViewAsType(source, R.id.movie_title, "field 'movieTitle'", TextView.class);
    target.movieDuration = Utils.findRequiredViewAsType(source, R.id.movie_duration, "field 'movieDuration'", TextView.class);
    target.movieRating = Utils.findRequiredViewAsType(source, R.id.movie_rating, "field 'movieRating'", TextView.class);
    target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.movie_poster, "field 'moviePoster'", ImageView.class);
    // The container must be a LinearLayout; a view with this id of another class makes the lookup
    // throw rather than return null.
    target.showtimePillsContainer = Utils.findRequiredViewAsType(source, R.id.showtime_pills_container, "field 'showtimePillsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MovieShowtimesView target = this.target;
    // Guards against a second unbind, since the first has already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieTitle = null;
    target.movieDuration = null;
    target.movieRating = null;
    target.ratingRow = null;
    target.moviePoster = null;
    target.showtimePillsContainer = null;
  }
}

/*
 * Binds the showtime pills container, a movie poster, a theater header and a missing-showtimes
 * message of a MovieShowtimePillsView, all looked up by id under the source view, and clears them
 * in unbind.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieShowtimePillsView_ViewBinding implements Unbinder {
  private MovieShowtimePillsView target;

  public MovieShowtimePillsView_ViewBinding(MovieShowtimePillsView target) {
    this(target, target);
  }

  public MovieShowtimePillsView_ViewBinding(MovieShowtimePillsView target, View source) {
    this.target = target;

    // The ids here, such as image_showtime_movie_poster, differ from the plain movie_poster id of
    // the other movie bindings; the layout must contain all four or construction throws.
    target.showtimePillsContainer = Utils.findRequiredViewAsType(source, R.id.showtime_pills_container, "field 'showtimePillsContainer'", LinearLayout.class);
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.image_showtime_movie_poster, "field 'moviePoster'", ImageView.class);
    target.theaterHeader = Utils.findRequiredViewAsType(source, R.id.showtime_theater_header, "field 'theaterHeader'", TextView.class);
    target.showtimesMissingMsg = Utils.findRequiredViewAsType(source, R.id.showtime_missing_msg, "field 'showtimesMissingMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieShowtimePillsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtimePillsContainer = null;
    target.moviePoster = null;
    target.theaterHeader = null;
    target.showtimesMissingMsg = null;
  }
}

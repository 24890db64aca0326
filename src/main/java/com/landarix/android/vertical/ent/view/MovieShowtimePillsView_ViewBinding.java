/*
 * Connects the four MovieShowtimePillsView fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id under source and casts the view, throwing if a view is
 * absent. unbind sets the fields to null and may run only once.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieShowtimePillsView_ViewBinding implements Unbinder {
  private MovieShowtimePillsView target;

  @UiThread
  public MovieShowtimePillsView_ViewBinding(MovieShowtimePillsView target) {
    // Uses the view as its own lookup root, since the children were inflated into it.
    this(target, target);
  }

  @UiThread
  public MovieShowtimePillsView_ViewBinding(MovieShowtimePillsView target, View source) {
    this.target = target;

    target.showtimePillsContainer = Utils.findRequiredViewAsType(source, R.id.showtime_pills_container, "field 'showtimePillsContainer'", LinearLayout.class);
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.image_showtime_movie_poster, "field 'moviePoster'", ImageView.class);
    target.theaterHeader = Utils.findRequiredViewAsType(source, R.id.showtime_theater_header, "field 'theaterHeader'", TextView.class);
    target.showtimesMissingMsg = Utils.findRequiredViewAsType(source, R.id.showtime_missing_msg, "field 'showtimesMissingMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MovieShowtimePillsView target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtimePillsContainer = null;
    target.moviePoster = null;
    target.theaterHeader = null;
    target.showtimesMissingMsg = null;
  }
}

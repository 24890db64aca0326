/*
 * Looks up the header and pill views by id in the inflated MovieShowtimesView and assigns them to
 * its fields, throwing if either is absent. unbind clears both fields and throws if it is called a
 * second time.
 */
package com.landarix.android.vertical.ent.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieShowtimesView_ViewBinding implements Unbinder {
  private MovieShowtimesView target;

  @UiThread
  public MovieShowtimesView_ViewBinding(MovieShowtimesView target) {
    // The view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public MovieShowtimesView_ViewBinding(MovieShowtimesView target, View source) {
    this.target = target;

    target.movieHeader = Utils.findRequiredViewAsType(source, R.id.movie_header, "field 'movieHeader'", MovieHeaderView.class);
    target.showtimePills = Utils.findRequiredViewAsType(source, R.id.movie_showtimes, "field 'showtimePills'", MovieShowtimePillsView.class);
  }

  @Override
  public void unbind() {
    MovieShowtimesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieHeader = null;
    target.showtimePills = null;
  }
}

/*
 * Fills a MoviesShowtimesCondVh's movieShowtimesView field from its item view at construction,
 * after the parent binding's constructor has run, and clears it again in unbind, which may be
 * called only once.
 */
package com.landarix.android.two.viewholder.entertain.command;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.MovieShowtimesView;

public class MoviesShowtimesCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private MoviesShowtimesCondVh target;

  public MoviesShowtimesCondVh_ViewBinding(MoviesShowtimesCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Fails fast, with an exception naming the field, if R.id.movies_showtimes is absent from
    // source or is not a MovieShowtimesView.
    target.movieShowtimesView = Utils.findRequiredViewAsType(source, R.id.movies_showtimes, "field 'movieShowtimesView'", MovieShowtimesView.class);
  }

  @Override
  public void unbind() {
    MoviesShowtimesCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieShowtimesView = null;

    super.unbind();
  }
}

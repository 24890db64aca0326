/*
 * Binds SingleMovieShowtimesCondVh's showtimesView to the view with id movie_showtimes and clears
 * it in unbind, using the same one-shot guard as the other bindings in this package.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.TheaterShowtimesView;

public class SingleMovieShowtimesCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieShowtimesCondVh target;

  public SingleMovieShowtimesCondVh_ViewBinding(SingleMovieShowtimesCondVh target, View source) {
    super(target, source);

    this.target = target;

    // The view found here must be a TheaterShowtimesView, and the id is movie_showtimes, which is
    // distinct from the movies_showtimes id used by MoviesShowtimesCondVh_ViewBinding.
    target.showtimesView = Utils.findRequiredViewAsType(source, R.id.movie_showtimes, "field 'showtimesView'", TheaterShowtimesView.class);
  }

  @Override
  public void unbind() {
    SingleMovieShowtimesCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showtimesView = null;

    super.unbind();
  }
}

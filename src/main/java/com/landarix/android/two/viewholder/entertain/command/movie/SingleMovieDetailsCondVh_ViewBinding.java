/*
 * Looks up the details view in a SingleMovieDetailsCondVh's item layout and stores it in
 * movieDetailsView, then clears that field on unbind. The constructor calls the parent binding
 * first, and unbind calls it last.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.MovieDetailsView;

public class SingleMovieDetailsCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieDetailsCondVh target;

  public SingleMovieDetailsCondVh_ViewBinding(SingleMovieDetailsCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Throws instead of returning null when R.id.ent_movie_details is missing or is not a
    // MovieDetailsView.
    target.movieDetailsView = Utils.findRequiredViewAsType(source, R.id.ent_movie_details, "field 'movieDetailsView'", MovieDetailsView.class);
  }

  @Override
  public void unbind() {
    SingleMovieDetailsCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieDetailsView = null;

    super.unbind();
  }
}

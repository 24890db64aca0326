/*
 * Binds the large header of a SingleMovieHeaderCondVh: movieHeader receives the MovieBigHeaderView
 * with id movie_header, and unbind sets it back to null.
 */
package com.landarix.android.two.viewholder.entertain.command.movie;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.entertain.view.MovieBigHeaderView;

public class SingleMovieHeaderCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private SingleMovieHeaderCondVh target;

  public SingleMovieHeaderCondVh_ViewBinding(SingleMovieHeaderCondVh target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name is used only in the exception raised when the view is missing or of
    // another type.
    target.movieHeader = Utils.findRequiredViewAsType(source, R.id.movie_header, "field 'movieHeader'", MovieBigHeaderView.class);
  }

  @Override
  public void unbind() {
    SingleMovieHeaderCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieHeader = null;

    super.unbind();
  }
}

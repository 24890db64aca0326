/*
 * Binds the nine views of a large movie header: top and bottom posters, title, rating, original
 * title, duration, release date, genres and the rating row. Each is found by id under the source
 * view and cast to the declared widget class, and unbind nulls the same nine fields.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieBigHeaderView_ViewBinding implements Unbinder {
  private MovieBigHeaderView target;

  public MovieBigHeaderView_ViewBinding(MovieBigHeaderView target) {
    this(target, target);
  }

  public MovieBigHeaderView_ViewBinding(MovieBigHeaderView target, View source) {
    // The target is kept before any lookup so unbind can reach it; if a later lookup throws, the
    // fields set earlier in this constructor stay filled.
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view found
    // is not of the given class, and the quoted field name goes into that message.
    target.topPoster = Utils.findRequiredViewAsType(source, R.id.movie_poster_top, "field 'topPoster'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mpaaRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mpaaRating'", TextView.class);
    target.origTitle = Utils.findRequiredViewAsType(source, R.id.tv_orig_title, "field 'origTitle'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTextView'", TextView.class);
    target.releasedTextView = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'releasedTextView'", TextView.class);
    target.genresTextView = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genresTextView'", TextView.class);
    target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
    target.bottomPoster = Utils.findRequiredViewAsType(source, R.id.movie_poster_bottom, "field 'bottomPoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieBigHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topPoster = null;
    target.title = null;
    target.mpaaRating = null;
    target.origTitle = null;
    target.durationTextView = null;
    target.releasedTextView = null;
    target.genresTextView = null;
    target.ratingRow = null;
    target.bottomPoster = null;
  }
}

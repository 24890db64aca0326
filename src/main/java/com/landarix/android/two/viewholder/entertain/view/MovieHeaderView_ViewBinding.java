/*
 * Binds seven header views of a MovieHeaderView (title, rating, original title, duration, release
 * date, rating row and a single poster) by id under the source view, and nulls the same seven on
 * unbind. It uses ids such as tv_title and rating_row that the large movie header binding also
 * looks up, so each layout bound this way needs them or construction throws.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class MovieHeaderView_ViewBinding implements Unbinder {
  private MovieHeaderView target;

  public MovieHeaderView_ViewBinding(MovieHeaderView target) {
    this(target, target);
  }

  public MovieHeaderView_ViewBinding(MovieHeaderView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.mpaaRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mpaaRating'", TextView.class);
    target.origTitle = Utils.findRequiredViewAsType(source, R.id.tv_orig_title, "field 'origTitle'", TextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationTextView'", TextView.class);
    target.releasedTextView = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'releasedTextView'", TextView.class);
    target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
    // The poster uses the id movie_poster, not the top and bottom poster ids of the large movie
    // header.
    target.moviePoster = Utils.findRequiredViewAsType(source, R.id.movie_poster, "field 'moviePoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    MovieHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches a second call.
    this.target = null;

    target.title = null;
    target.mpaaRating = null;
    target.origTitle = null;
    target.durationTextView = null;
    target.releasedTextView = null;
    target.ratingRow = null;
    target.moviePoster = null;
  }
}

/*
 * Binds seven views of a large TV show header: title, original title, release date, duration,
 * genres, the rating row and a bottom poster. Each is found by id under the source view and cast
 * to its declared class, and unbind nulls all seven.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TvShowBigHeaderView_ViewBinding implements Unbinder {
  private TvShowBigHeaderView target;

  public TvShowBigHeaderView_ViewBinding(TvShowBigHeaderView target) {
    this(target, target);
  }

  public TvShowBigHeaderView_ViewBinding(TvShowBigHeaderView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.origTitle = Utils.findRequiredViewAsType(source, R.id.tv_orig_title, "field 'origTitle'", TextView.class);
    // The fields here are named releaseDate and duration, unlike the movie headers, while the ids
    // tv_release_date and tv_duration are the same ones.
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'releaseDate'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", TextView.class);
    target.genresView = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genresView'", TextView.class);
    target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
    // The poster id is poster_bottom, not the movie_poster_bottom of the movie big header, and
    // this binding has no top poster.
    target.bottomPoster = Utils.findRequiredViewAsType(source, R.id.poster_bottom, "field 'bottomPoster'", ImageView.class);
  }

  @Override
  public void unbind() {
    TvShowBigHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.origTitle = null;
    target.releaseDate = null;
    target.duration = null;
    target.genresView = null;
    target.ratingRow = null;
    target.bottomPoster = null;
  }
}

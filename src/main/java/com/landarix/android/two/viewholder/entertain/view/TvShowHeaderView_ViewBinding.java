/*
 * Binds six views of a TV show header (title, original title, release date, duration, rating row
 * and genres), all found by id under the source view, and nulls them on unbind. Unlike the big
 * header, it binds no poster.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TvShowHeaderView_ViewBinding implements Unbinder {
  private TvShowHeaderView target;

  public TvShowHeaderView_ViewBinding(TvShowHeaderView target) {
    this(target, target);
  }

  public TvShowHeaderView_ViewBinding(TvShowHeaderView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.origTitle = Utils.findRequiredViewAsType(source, R.id.tv_orig_title, "field 'origTitle'", TextView.class);
    target.releaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'releaseDate'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'duration'", TextView.class);
    target.ratingRow = Utils.findRequiredViewAsType(source, R.id.rating_row, "field 'ratingRow'", LinearLayout.class);
    // If this last lookup throws, the five fields set above remain filled on the target.
    target.genres = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genres'", TextView.class);
  }

  @Override
  public void unbind() {
    TvShowHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call is caught by the check above.
    this.target = null;

    target.title = null;
    target.origTitle = null;
    target.releaseDate = null;
    target.duration = null;
    target.ratingRow = null;
    target.genres = null;
  }
}

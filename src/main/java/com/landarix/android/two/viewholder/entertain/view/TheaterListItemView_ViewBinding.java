/*
 * Binds six views of a theater list item: name, address, distance and movie text, a navigation
 * image and a tap target. Five are cast to their widget class, and the tap target is looked up as
 * a plain View with no cast. Unbind nulls all six after dropping the target reference.
 */
package com.landarix.android.two.viewholder.entertain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public class TheaterListItemView_ViewBinding implements Unbinder {
  private TheaterListItemView target;

  public TheaterListItemView_ViewBinding(TheaterListItemView target) {
    this(target, target);
  }

  public TheaterListItemView_ViewBinding(TheaterListItemView target, View source) {
    this.target = target;

    target.theaterName = Utils.findRequiredViewAsType(source, R.id.tv_theater_name, "field 'theaterName'", TextView.class);
    target.theaterAddress = Utils.findRequiredViewAsType(source, R.id.tv_theater_address, "field 'theaterAddress'", TextView.class);
    target.theaterNavImage = Utils.findRequiredViewAsType(source, R.id.image_theater_nav, "field 'theaterNavImage'", ImageView.class);
    target.theaterDistance = Utils.findRequiredViewAsType(source, R.id.tv_theater_distance, "field 'theaterDistance'", TextView.class);
    // findRequiredView skips the class check, so any view type with this id is accepted, though it
    // still throws if the id is absent.
    target.theaterTapTarget = Utils.findRequiredView(source, R.id.nav_tap_target, "field 'theaterTapTarget'");
    target.theaterMovies = Utils.findRequiredViewAsType(source, R.id.tv_theater_movies, "field 'theaterMovies'", TextView.class);
  }

  @Override
  public void unbind() {
    TheaterListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.theaterName = null;
    target.theaterAddress = null;
    target.theaterNavImage = null;
    target.theaterDistance = null;
    target.theaterTapTarget = null;
    target.theaterMovies = null;
  }
}

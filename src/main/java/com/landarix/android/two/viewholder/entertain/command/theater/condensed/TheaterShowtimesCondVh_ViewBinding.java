/*
 * Binds three views of a condensed showtimes holder: a horizontal scroller, a container for day
 * tiles and a container for showtimes. The constructor runs the parent binding first and then
 * looks up each view in turn, so the first missing id stops the rest. Unbind nulls all three
 * fields, then unbinds the parent.
 */
package com.landarix.android.two.viewholder.entertain.command.theater.condensed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public class TheaterShowtimesCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private TheaterShowtimesCondVh target;

  public TheaterShowtimesCondVh_ViewBinding(TheaterShowtimesCondVh target, View source) {
    super(target, source);

    this.target = target;

    // The field is typed as HorizontalScrollView, so a view at this id that is not one fails the
    // cast and throws.
    target.tileScrollView = Utils.findRequiredViewAsType(source, R.id.day_tile_hscroll_view, "field 'tileScrollView'", HorizontalScrollView.class);
    target.dayTileContainer = Utils.findRequiredViewAsType(source, R.id.day_tile_container, "field 'dayTileContainer'", ViewGroup.class);
    target.showtimesContainer = Utils.findRequiredViewAsType(source, R.id.showtimes_container, "field 'showtimesContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TheaterShowtimesCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tileScrollView = null;
    target.dayTileContainer = null;
    target.showtimesContainer = null;

    super.unbind();
  }
}

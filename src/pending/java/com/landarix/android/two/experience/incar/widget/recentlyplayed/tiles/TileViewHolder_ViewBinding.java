/*
 * ButterKnife binder that fills six view fields of a TileViewHolder from the source view and nulls
 * them on unbind. It has no superclass binding, so it is the only place in this class hierarchy
 * where these holder fields are set and cleared.
 */
package com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.view.TwoPlayerButton;

public final class TileViewHolder_ViewBinding implements Unbinder {
  private TileViewHolder target;

  @UiThread
  public TileViewHolder_ViewBinding(TileViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing or mistyped view, which is named in
    // the thrown message; fields assigned before that point keep their values.
    target.sourceLogo = Utils.findRequiredViewAsType(source, R.id.source_logo, "field 'sourceLogo'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.tile_image, "field 'imageView'", ImageView.class);
    // overlayView is kept as a plain View, so its lookup has no type check.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.tile_player_button, "field 'playerButton'", TwoPlayerButton.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.tile_headline, "field 'headline'", TextView.class);
    target.byline = Utils.findRequiredViewAsType(source, R.id.tile_byline, "field 'byline'", TextView.class);
  }

  /**
   * Only the first call clears the fields; after that target is null, so a second call throws an
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourceLogo = null;
    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;
    target.headline = null;
    target.byline = null;
  }
}

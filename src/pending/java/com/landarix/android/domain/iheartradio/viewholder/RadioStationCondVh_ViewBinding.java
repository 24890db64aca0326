/*
 * Extends ResponseVh_ViewBinding for a RadioStationCondVh, adding a MusicHeaderView header, an
 * ImageView, an untyped overlay View and a TwoPlayerButton, all looked up in the given source
 * view. The parent binds its own fields before these four. unbind reverses that order: it clears
 * these four, then calls the parent's unbind.
 */
package com.landarix.android.domain.iheartradio.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class RadioStationCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private RadioStationCondVh target;

  public RadioStationCondVh_ViewBinding(RadioStationCondVh target, View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'headerView'", MusicHeaderView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.npr_image, "field 'imageView'", ImageView.class);
    // Uses the same overlay_view and prb_preview ids as RadioStationView, but here they are
    // resolved within the view holder's source.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
  }

  @Override
  public void unbind() {
    RadioStationCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;

    super.unbind();
  }
}

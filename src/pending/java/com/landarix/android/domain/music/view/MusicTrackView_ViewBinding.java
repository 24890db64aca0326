/*
 * Binds a music track view's image, overlay, two player buttons, buy button and two text lines to
 * views found under a source view. Unlike the holder bindings it has no parent binding, so unbind
 * only nulls the seven fields it set, and it may run once.
 */
package com.landarix.android.domain.music.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class MusicTrackView_ViewBinding implements Unbinder {
  private MusicTrackView target;

  /**
   * With one argument the view is its own source, so the lookups search the track view's own
   * hierarchy.
   */
  public MusicTrackView_ViewBinding(MusicTrackView target) {
    this(target, target);
  }

  public MusicTrackView_ViewBinding(MusicTrackView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    // Two separate player button ids are bound, one of them the centered variant. Both must exist
    // and be TwoPlayerButton instances.
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    target.playerButtonCenter = Utils.findRequiredViewAsType(source, R.id.prb_preview_center, "field 'playerButtonCenter'", TwoPlayerButton.class);
    target.buyButton = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'buyButton'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", HoundTextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    MusicTrackView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;
    target.playerButtonCenter = null;
    target.buyButton = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
  }
}

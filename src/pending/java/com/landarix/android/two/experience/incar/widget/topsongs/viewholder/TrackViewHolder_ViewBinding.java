/*
 * Binds the image, overlay, player button and two text lines of TrackViewHolder from a source
 * view, and nulls all five on unbind.
 */
package com.landarix.android.two.experience.incar.widget.topsongs.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TrackViewHolder_ViewBinding implements Unbinder {
  private TrackViewHolder target;

  public TrackViewHolder_ViewBinding(TrackViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // The overlay is held as a plain View, so it is looked up without a type check.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    // The fields have their own names while the layout ids are the generic tv_line_1 and
    // tv_line_2: trackLine is the first line and artistLine the second.
    target.trackLine = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'trackLine'", TextView.class);
    target.artistLine = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'artistLine'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;
    target.trackLine = null;
    target.artistLine = null;
  }
}

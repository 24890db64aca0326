/*
 * Binds six fields of a RadioStationView: an ImageView, an untyped overlay View, a TwoPlayerButton
 * and three HoundTextView text lines. All are found by resource id in a source view that defaults
 * to the target. unbind drops the target first, then nulls every field, so a second call throws.
 */
package com.landarix.android.domain.iheartradio.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Final, so this binding cannot be extended the way the view-holder bindings extend
 * ResponseVh_ViewBinding.
 */
public final class RadioStationView_ViewBinding implements Unbinder {
  private RadioStationView target;

  public RadioStationView_ViewBinding(RadioStationView target) {
    this(target, target);
  }

  public RadioStationView_ViewBinding(RadioStationView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    // Only overlayView is fetched without a type, so any kind of View works for that id.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", HoundTextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", HoundTextView.class);
    target.genres = Utils.findRequiredViewAsType(source, R.id.genres, "field 'genres'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    RadioStationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.genres = null;
  }
}

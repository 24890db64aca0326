/*
 * ButterKnife binder for NprCondVh. It first lets ResponseVh_ViewBinding bind the inherited
 * fields, then looks up four more views under source and stores them on the holder. unbind works
 * in the opposite order, clearing its own fields before delegating up.
 */
package com.landarix.android.domain.npr.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.view.TwoPlayerButton;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class NprCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private NprCondVh target;

  @UiThread
  public NprCondVh_ViewBinding(NprCondVh target, View source) {
    // The superclass binding runs first, so a missing inherited view fails before any of these
    // lookups.
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.music_header, "field 'headerView'", MusicHeaderView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.npr_image, "field 'imageView'", ImageView.class);
    // overlayView is found without a type check, so any View type is accepted.
    target.overlayView = Utils.findRequiredView(source, R.id.overlay_view, "field 'overlayView'");
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.prb_preview, "field 'playerButton'", TwoPlayerButton.class);
  }

  /**
   * Keeps its own target reference apart from the superclass one. Nulling it first makes a
   * repeated call throw here, before super.unbind runs.
   */
  @Override
  public void unbind() {
    NprCondVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.imageView = null;
    target.overlayView = null;
    target.playerButton = null;

    super.unbind();
  }
}

/*
 * Wires a HintYouTubeVh's bullet list, player container and thumbnail to views found by ID in the
 * source view, after the parent binding fills its own fields. unbind clears them again.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;
import com.landarix.android.two.viewholder.session.view.VideoThumbnailView;

public final class HintYouTubeVh_ViewBinding extends ResponseVh_ViewBinding {
  private HintYouTubeVh target;

  public HintYouTubeVh_ViewBinding(HintYouTubeVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required; the quoted field text names the field in the error when the view is
    // missing or has another type.
    target.bulletsView = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bulletsView'", BulletPointsView.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", ViewGroup.class);
    target.playerThumbnail = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnail'", VideoThumbnailView.class);
  }

  @Override
  public void unbind() {
    HintYouTubeVh target = this.target;
    // unbind may run only once, because the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletsView = null;
    target.playerContainer = null;
    target.playerThumbnail = null;

    // The parent's fields are cleared only after this class's own.
    super.unbind();
  }
}

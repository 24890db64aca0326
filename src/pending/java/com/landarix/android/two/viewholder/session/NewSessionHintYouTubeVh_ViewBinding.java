/*
 * Binding for the video hint holder. It stores three views in the holder after the base binding
 * runs: a bullet list, a player container and a video thumbnail. unbind nulls all three and then
 * the base fields, and a second unbind throws.
 */
package com.landarix.android.two.viewholder.session;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;
import com.landarix.android.two.viewholder.session.view.BulletPointsView;
import com.landarix.android.two.viewholder.session.view.VideoThumbnailView;

public final class NewSessionHintYouTubeVh_ViewBinding extends ResponseVh_ViewBinding {
  private NewSessionHintYouTubeVh target;

  public NewSessionHintYouTubeVh_ViewBinding(NewSessionHintYouTubeVh target, View source) {
    super(target, source);

    this.target = target;

    // The bullets id is bound here to a BulletPointsView, as it is in the text hint binding.
    target.bulletsView = Utils.findRequiredViewAsType(source, R.id.bullets, "field 'bulletsView'", BulletPointsView.class);
    // Bound only as a ViewGroup, so any container type in the layout fits.
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", ViewGroup.class);
    // The lookup throws if player_thumbnail is not a VideoThumbnailView.
    target.playerThumbnail = Utils.findRequiredViewAsType(source, R.id.player_thumbnail, "field 'playerThumbnail'", VideoThumbnailView.class);
  }

  @Override
  public void unbind() {
    NewSessionHintYouTubeVh target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletsView = null;
    target.playerContainer = null;
    target.playerThumbnail = null;

    // Runs after the subclass fields are cleared, the reverse of the constructor order.
    super.unbind();
  }
}

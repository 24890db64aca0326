/*
 * Binds the R.id.item view of a PlaylistTrackListItemVh as a MusicTrackView after the parent
 * binding runs. unbind nulls the field and then defers to the parent.
 */
package com.landarix.android.domain.music.playlist.viewholder;

import android.view.View;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.view.MusicTrackView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PlaylistTrackListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private PlaylistTrackListItemVh target;

  public PlaylistTrackListItemVh_ViewBinding(PlaylistTrackListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // This throws IllegalStateException naming 'trackView' if R.id.item is missing or is not a
    // MusicTrackView.
    target.trackView = Utils.findRequiredViewAsType(source, R.id.item, "field 'trackView'", MusicTrackView.class);
  }

  @Override
  public void unbind() {
    PlaylistTrackListItemVh target = this.target;
    // Because target is nulled on the first call, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackView = null;

    super.unbind();
  }
}

/*
 * Binds a PlaylistListItemVh's image, play button, name text and track-count text from its source
 * view after the parent binding runs. unbind clears these four fields and then delegates to the
 * parent, and it can succeed only once.
 */
package com.landarix.android.domain.music.playlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PlaylistListItemVh_ViewBinding extends ResponseVh_ViewBinding {
  private PlaylistListItemVh target;

  public PlaylistListItemVh_ViewBinding(PlaylistListItemVh target, View source) {
    super(target, source);

    this.target = target;

    // The image and play-button ids are the same ones PlaylistView looks up, so an item layout
    // that reuses that view's markup satisfies both.
    target.playlistImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'playlistImage'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_playlist_button, "field 'playButton'", ImageView.class);
    // Name and track count must be TextViews, otherwise IllegalStateException names the failing
    // field.
    target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextView.class);
    target.trackCount = Utils.findRequiredViewAsType(source, R.id.playlist_track_count, "field 'trackCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaylistListItemVh target = this.target;
    // Throws if unbind already ran, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistImage = null;
    target.playButton = null;
    target.playlistName = null;
    target.trackCount = null;

    super.unbind();
  }
}

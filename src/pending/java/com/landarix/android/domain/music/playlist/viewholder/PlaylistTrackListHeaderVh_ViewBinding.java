/*
 * Binds a PlaylistTrackListHeaderVh's header image, music-service icon, playlist name and details
 * text after the parent binding runs. unbind nulls the four fields first and calls the parent's
 * unbind last.
 */
package com.landarix.android.domain.music.playlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PlaylistTrackListHeaderVh_ViewBinding extends ResponseVh_ViewBinding {
  private PlaylistTrackListHeaderVh target;

  public PlaylistTrackListHeaderVh_ViewBinding(PlaylistTrackListHeaderVh target, View source) {
    super(target, source);

    this.target = target;

    // A lookup fails with IllegalStateException naming the field when its id is absent from source
    // or the view is not of the requested class.
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    target.musicService = Utils.findRequiredViewAsType(source, R.id.playlist_music_service, "field 'musicService'", ImageView.class);
    // The playlist_name and playlist_details ids are also read by PlaylistTracksCondVh, so both
    // holders expect the same TextView ids.
    target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextView.class);
    target.playlistDetails = Utils.findRequiredViewAsType(source, R.id.playlist_details, "field 'playlistDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaylistTrackListHeaderVh target = this.target;
    // A second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImage = null;
    target.musicService = null;
    target.playlistName = null;
    target.playlistDetails = null;

    super.unbind();
  }
}

/*
 * Binds the five views of a PlaylistTracksCondVh: name, details, service icon, header image and
 * the track list. The parent constructor runs before the lookups, which all search the same source
 * view. unbind nulls the five fields, then calls the parent's unbind, and may be called only once.
 */
package com.landarix.android.domain.music.playlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.domain.music.playlist.view.FastTracklistView;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PlaylistTracksCondVh_ViewBinding extends ResponseVh_ViewBinding {
  private PlaylistTracksCondVh target;

  public PlaylistTracksCondVh_ViewBinding(PlaylistTracksCondVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // fails the class check.
    target.playlistName = Utils.findRequiredViewAsType(source, R.id.playlist_name, "field 'playlistName'", TextView.class);
    target.playlistDetails = Utils.findRequiredViewAsType(source, R.id.playlist_details, "field 'playlistDetails'", TextView.class);
    target.musicService = Utils.findRequiredViewAsType(source, R.id.playlist_music_service, "field 'musicService'", ImageView.class);
    target.headerImage = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImage'", ImageView.class);
    // The track list is read from R.id.playlist_tracks, not R.id.tracks, and it must be a
    // FastTracklistView.
    target.tracksView = Utils.findRequiredViewAsType(source, R.id.playlist_tracks, "field 'tracksView'", FastTracklistView.class);
  }

  @Override
  public void unbind() {
    PlaylistTracksCondVh target = this.target;
    // A null target signals an earlier unbind, so this call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistName = null;
    target.playlistDetails = null;
    target.musicService = null;
    target.headerImage = null;
    target.tracksView = null;

    // The parent's unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}

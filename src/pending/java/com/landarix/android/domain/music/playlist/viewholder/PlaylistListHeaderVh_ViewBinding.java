/*
 * Binds the header text and the music-service image of a PlaylistListHeaderVh after the parent
 * binding runs. unbind nulls both fields and then calls the parent's unbind, once only.
 */
package com.landarix.android.domain.music.playlist.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.ResponseVh_ViewBinding;

public final class PlaylistListHeaderVh_ViewBinding extends ResponseVh_ViewBinding {
  private PlaylistListHeaderVh target;

  public PlaylistListHeaderVh_ViewBinding(PlaylistListHeaderVh target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // fails the TextView or ImageView check.
    target.header = Utils.findRequiredViewAsType(source, R.id.playlist_header, "field 'header'", TextView.class);
    target.musicService = Utils.findRequiredViewAsType(source, R.id.playlist_music_service, "field 'musicService'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaylistListHeaderVh target = this.target;
    // Null target means bindings were cleared before, so this call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.musicService = null;

    super.unbind();
  }
}

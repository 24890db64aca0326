/*
 * Binds four child views of a PlaylistView, an image, a play button and two text lines, into its
 * fields and clears them on unbind. It implements Unbinder directly and has no parent binding. It
 * can be built from the PlaylistView alone or from a separate source view.
 */
package com.landarix.android.domain.music.playlist.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class PlaylistView_ViewBinding implements Unbinder {
  private PlaylistView target;

  /**
   * The one-argument form uses the PlaylistView itself as the source, so the four ids must sit
   * inside its own hierarchy.
   */
  public PlaylistView_ViewBinding(PlaylistView target) {
    this(target, target);
  }

  public PlaylistView_ViewBinding(PlaylistView target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field if its id is missing or the
    // view has the wrong class.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.play_playlist_button, "field 'playButton'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", HoundTextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", HoundTextView.class);
  }

  @Override
  public void unbind() {
    PlaylistView target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no parent binding, unbind is finished once these four fields are null.
    target.imageView = null;
    target.playButton = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
  }
}

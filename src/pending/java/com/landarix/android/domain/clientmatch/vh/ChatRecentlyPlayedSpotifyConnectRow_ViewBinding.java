/*
 * Binds the connect row's tile image and headline, searching the row itself when no separate
 * source view is given, and nulls both fields on unbind.
 */
package com.landarix.android.domain.clientmatch.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class ChatRecentlyPlayedSpotifyConnectRow_ViewBinding implements Unbinder {
  private ChatRecentlyPlayedSpotifyConnectRow target;

  public ChatRecentlyPlayedSpotifyConnectRow_ViewBinding(ChatRecentlyPlayedSpotifyConnectRow target) {
    this(target, target);
  }

  /**
   * tile_image and tile_headline are the same ids the item row uses; each lookup is scoped to the
   * given source view, so rows with matching ids do not clash.
   */
  public ChatRecentlyPlayedSpotifyConnectRow_ViewBinding(ChatRecentlyPlayedSpotifyConnectRow target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.tile_image, "field 'imageView'", ImageView.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.tile_headline, "field 'headline'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRecentlyPlayedSpotifyConnectRow target = this.target;
    // Clearing target before the fields makes unbind single-use; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.headline = null;
  }
}

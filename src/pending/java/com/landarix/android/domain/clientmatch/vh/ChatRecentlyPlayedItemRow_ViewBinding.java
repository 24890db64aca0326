/*
 * Binds a recently played tile's image, player button, headline and byline, searching the row
 * itself when only the row is given. It has no base binding, so unbind clears only these four
 * fields.
 */
package com.landarix.android.domain.clientmatch.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class ChatRecentlyPlayedItemRow_ViewBinding implements Unbinder {
  private ChatRecentlyPlayedItemRow target;

  /**
   * Passing the row as both target and source means the row is a View whose children carry these
   * ids.
   */
  public ChatRecentlyPlayedItemRow_ViewBinding(ChatRecentlyPlayedItemRow target) {
    this(target, target);
  }

  public ChatRecentlyPlayedItemRow_ViewBinding(ChatRecentlyPlayedItemRow target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.tile_image, "field 'imageView'", ImageView.class);
    // The player button must be a TwoPlayerButton, so changing its layout type breaks this lookup
    // at bind time.
    target.playerButton = Utils.findRequiredViewAsType(source, R.id.tile_player_button, "field 'playerButton'", TwoPlayerButton.class);
    target.headline = Utils.findRequiredViewAsType(source, R.id.tile_headline, "field 'headline'", TextView.class);
    target.byline = Utils.findRequiredViewAsType(source, R.id.tile_byline, "field 'byline'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRecentlyPlayedItemRow target = this.target;
    // A second unbind throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.playerButton = null;
    target.headline = null;
    target.byline = null;
  }
}

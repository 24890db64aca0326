/*
 * Looks up an ImageView and two TextViews among a game info bar's children and stores them in its
 * fields. unbind nulls them. There is no superclass binding, and target is the only state, cleared
 * on the first unbind.
 */
package com.landarix.android.domain.sports.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class GameInfoBar_ViewBinding implements Unbinder {
  private GameInfoBar target;

  public GameInfoBar_ViewBinding(GameInfoBar target) {
    // Uses the bar itself as source, so only its own subtree is searched.
    this(target, target);
  }

  public GameInfoBar_ViewBinding(GameInfoBar target, View source) {
    this.target = target;

    target.sportTypeIcon = Utils.findRequiredViewAsType(source, R.id.sport_type_icon, "field 'sportTypeIcon'", ImageView.class);
    target.gameDateTime = Utils.findRequiredViewAsType(source, R.id.game_date_time, "field 'gameDateTime'", TextView.class);
    target.broadcastChannel = Utils.findRequiredViewAsType(source, R.id.broadcast_channel, "field 'broadcastChannel'", TextView.class);
  }

  @Override
  public void unbind() {
    GameInfoBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a repeat call throws at the null check above.
    this.target = null;

    target.sportTypeIcon = null;
    target.gameDateTime = null;
    target.broadcastChannel = null;
  }
}

/*
 * Binds the Spotify playback dialog's disclaimer and confirmation TextViews from the dialog's root
 * view into its fields, and clears them again on unbind.
 */
package com.landarix.android.two.player.playback;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class SpotifyPlaybackDialog_ViewBinding implements Unbinder {
  private SpotifyPlaybackDialog target;

  public SpotifyPlaybackDialog_ViewBinding(SpotifyPlaybackDialog target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing.
    target.notPremiumDisclaimer = Utils.findRequiredViewAsType(source, R.id.not_premium_disclaimer, "field 'notPremiumDisclaimer'", TextView.class);
    target.userConfirmed = Utils.findRequiredViewAsType(source, R.id.confirmed, "field 'userConfirmed'", TextView.class);
  }

  @Override
  public void unbind() {
    SpotifyPlaybackDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notPremiumDisclaimer = null;
    target.userConfirmed = null;
  }
}

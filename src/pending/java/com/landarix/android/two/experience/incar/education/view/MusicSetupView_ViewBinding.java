/*
 * Binds MusicSetupView to its spotifyConnectRowView, which also gets a click handler, and to a
 * nested MusicSetupTilesView found under its own id. The connect row is kept here as a plain view
 * so unbind can strip its listener after clearing the target's fields.
 */
package com.landarix.android.two.experience.incar.education.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceRowView;

public final class MusicSetupView_ViewBinding implements Unbinder {
  private MusicSetupView target;

  private View spotifyConnectView;

  public MusicSetupView_ViewBinding(MusicSetupView target) {
    this(target, target);
  }

  public MusicSetupView_ViewBinding(final MusicSetupView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.spotify_connect, "field 'spotifyConnectRowView' and method 'onSpotifyConnectClicked'");
    target.spotifyConnectRowView = Utils.castView(view, R.id.spotify_connect, "field 'spotifyConnectRowView'", ExperienceRowView.class);
    spotifyConnectView = view;
    // The click ignores which view fired and calls onSpotifyConnectClicked with no argument;
    // repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpotifyConnectClicked();
      }
    });
    // No listener is attached to the tiles view here, so unbind only nulls this field.
    target.provideTilesView = Utils.findRequiredViewAsType(source, R.id.provider_tiles_view, "field 'provideTilesView'", MusicSetupTilesView.class);
  }

  @Override
  public void unbind() {
    MusicSetupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spotifyConnectRowView = null;
    target.provideTilesView = null;

    spotifyConnectView.setOnClickListener(null);
    spotifyConnectView = null;
  }
}

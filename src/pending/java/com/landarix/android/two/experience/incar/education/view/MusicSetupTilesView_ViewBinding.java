/*
 * Looks up three tile views by id in a source view, stores them as ExperienceTileView fields on
 * MusicSetupTilesView, and sends a click on any of them to the target's single onProviderClicked
 * handler, passing the clicked tile. The tile views are also kept here so unbind can detach their
 * listeners after it nulls the target's fields. unbind may run once only.
 */
package com.landarix.android.two.experience.incar.education.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landarix.android.app.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceTileView;

public final class MusicSetupTilesView_ViewBinding implements Unbinder {
  private MusicSetupTilesView target;

  private View youtubeTileView;
  private View spotifyTileView;
  private View previewTileView;

  public MusicSetupTilesView_ViewBinding(MusicSetupTilesView target) {
    this(target, target);
  }

  public MusicSetupTilesView_ViewBinding(final MusicSetupTilesView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming this field and method if the layout lacks the id;
    // castView then fails the same way if the view is not an ExperienceTileView.
    view = Utils.findRequiredView(source, R.id.youtube_tile, "field 'youtube' and method 'onProviderClicked'");
    target.youtube = Utils.castView(view, R.id.youtube_tile, "field 'youtube'", ExperienceTileView.class);
    youtubeTileView = view;
    // The debouncing listener drops rapid repeat taps. The handler learns which tile was tapped
    // only from the cast parameter, which is how all three tiles share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProviderClicked(Utils.castParam(p0, "doClick", 0, "onProviderClicked", 0, ExperienceTileView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.spotify_tile, "field 'spotify' and method 'onProviderClicked'");
    target.spotify = Utils.castView(view, R.id.spotify_tile, "field 'spotify'", ExperienceTileView.class);
    spotifyTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProviderClicked(Utils.castParam(p0, "doClick", 0, "onProviderClicked", 0, ExperienceTileView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_tile, "field 'preview' and method 'onProviderClicked'");
    target.preview = Utils.castView(view, R.id.preview_tile, "field 'preview'", ExperienceTileView.class);
    previewTileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProviderClicked(Utils.castParam(p0, "doClick", 0, "onProviderClicked", 0, ExperienceTileView.class));
      }
    });
  }

  @Override
  public void unbind() {
    MusicSetupTilesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtube = null;
    target.spotify = null;
    target.preview = null;

    // Each anonymous listener holds the final target, so leaving a listener on its view would keep
    // the target reachable after unbind.
    youtubeTileView.setOnClickListener(null);
    youtubeTileView = null;
    spotifyTileView.setOnClickListener(null);
    spotifyTileView = null;
    previewTileView.setOnClickListener(null);
    previewTileView = null;
  }
}

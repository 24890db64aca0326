/*
 * Binds the music_setup_tiles_view layout, which is inflated straight into a given parent, to
 * three ExperienceTileView fields. Unlike the detached bindings, inflate requires a parent, adds
 * the inflated views to it, and then calls bind on the parent. The parent therefore becomes the
 * binding's root. bind checks preview_tile, spotify_tile and youtube_tile in that order and throws
 * for the first one that is absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceTileView;

public final class MusicSetupTilesViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExperienceTileView previewTile;

  @NonNull
  public final ExperienceTileView spotifyTile;

  @NonNull
  public final ExperienceTileView youtubeTile;

  private MusicSetupTilesViewBinding(@NonNull View rootView,
      @NonNull ExperienceTileView previewTile, @NonNull ExperienceTileView spotifyTile,
      @NonNull ExperienceTileView youtubeTile) {
    this.rootView = rootView;
    this.previewTile = previewTile;
    this.spotifyTile = spotifyTile;
    this.youtubeTile = youtubeTile;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicSetupTilesViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This check makes a null parent fail with a
    // NullPointerException naming the parameter before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind is run on parent itself.
    inflater.inflate(R.layout.music_setup_tiles_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MusicSetupTilesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.preview_tile;
      ExperienceTileView previewTile = ViewBindings.findChildViewById(rootView, id);
      if (previewTile == null) {
        break missingId;
      }

      id = R.id.spotify_tile;
      ExperienceTileView spotifyTile = ViewBindings.findChildViewById(rootView, id);
      if (spotifyTile == null) {
        break missingId;
      }

      // If more than one tile is missing, the message names the earliest in the order preview,
      // spotify, youtube.
      id = R.id.youtube_tile;
      ExperienceTileView youtubeTile = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTile == null) {
        break missingId;
      }

      // No cast is made, so this binding never throws ClassCastException for its root.
      return new MusicSetupTilesViewBinding(rootView, previewTile, spotifyTile, youtubeTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

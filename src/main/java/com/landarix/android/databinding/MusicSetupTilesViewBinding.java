/*
 * Binds three tile views that the music tiles layout adds directly into a parent supplied by the
 * caller. inflate requires that parent, inflates the layout into it, then runs bind on the parent,
 * so the parent becomes this binding's root. bind looks up the preview, spotify and youtube tiles
 * in that order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.experience.incar.education.view.component.ExperienceTileView;

public final class MusicSetupTilesViewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever parent or view was passed in, not a view from this
   * layout.
   */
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
    // @NonNull is not enforced at runtime, so this explicit check gives a NullPointerException
    // whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the inflated views become
    // descendants of parent and bind searches parent for them.
    inflater.inflate(R.layout.music_setup_tiles_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MusicSetupTilesViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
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

      id = R.id.youtube_tile;
      ExperienceTileView youtubeTile = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTile == null) {
        break missingId;
      }

      // rootView goes in unchanged and without a cast, so any View holding the three ids can be
      // bound.
      return new MusicSetupTilesViewBinding(rootView, previewTile, spotifyTile, youtubeTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

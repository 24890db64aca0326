/*
 * Binds the two_music_artist layout, a RelativeLayout root with one required ImageView,
 * artist_image. inflate creates the tree, and bind looks up the image beneath the root. bind then
 * either builds the binding or throws a NullPointerException that names artist_image.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoMusicArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns, because a missing artist_image throws before construction.
   */
  @NonNull
  public final ImageView artistImage;

  private TwoMusicArtistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView artistImage) {
    this.rootView = rootView;
    this.artistImage = artistImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is the explicit step that follows.
    View root = inflater.inflate(R.layout.two_music_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicArtistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // With a single lookup, the error path always reports artist_image.
      id = R.id.artist_image;
      ImageView artistImage = ViewBindings.findChildViewById(rootView, id);
      if (artistImage == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a RelativeLayout.
      return new TwoMusicArtistBinding((RelativeLayout) rootView, artistImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

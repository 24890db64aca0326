/*
 * Wraps the views of the floaty_fragment_x layout in typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order and, at the first one absent, throws
 * a NullPointerException naming that id. The root view fills two fields, rootView and
 * floatyPlayerContainer, so both refer to the same ConstraintLayout.
 */
package com.miderio.playerx.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miderio.playerx.ui.R;
import com.miderio.playerx.ui.view.BlurredImageView;
import com.miderio.playerx.ui.view.LoadingProgressBar;
import com.miderio.playerx.ui.view.PlayerProgressBar;

public final class FloatyFragmentXBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a Space, so it takes room in the layout but draws nothing; the drawn album art is
   * realAlbumImage.
   */
  @NonNull
  public final Space albumImage;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final BlurredImageView blurredBackgroundImage;

  /**
   * Set from the root view in bind rather than found by id, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout floatyPlayerContainer;

  @NonNull
  public final LoadingProgressBar loadingBar;

  @NonNull
  public final FrameLayout playbackContainerSpacer;

  @NonNull
  public final ConstraintLayout playbackUiHost;

  @NonNull
  public final ImageView realAlbumImage;

  @NonNull
  public final PlayerProgressBar seekBar;

  @NonNull
  public final TextView trackName;

  public FloatyFragmentXBinding(@NonNull ConstraintLayout rootView, @NonNull Space albumImage,
      @NonNull TextView artistName, @NonNull BlurredImageView blurredBackgroundImage,
      @NonNull ConstraintLayout floatyPlayerContainer, @NonNull LoadingProgressBar loadingBar,
      @NonNull FrameLayout playbackContainerSpacer, @NonNull ConstraintLayout playbackUiHost,
      @NonNull ImageView realAlbumImage, @NonNull PlayerProgressBar seekBar,
      @NonNull TextView trackName) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.artistName = artistName;
    this.blurredBackgroundImage = blurredBackgroundImage;
    this.floatyPlayerContainer = floatyPlayerContainer;
    this.loadingBar = loadingBar;
    this.playbackContainerSpacer = playbackContainerSpacer;
    this.playbackUiHost = playbackUiHost;
    this.realAlbumImage = realAlbumImage;
    this.seekBar = seekBar;
    this.trackName = trackName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatyFragmentXBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // result is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatyFragmentXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attach stays false so bind
    // receives the layout's own root, and attaching is done by hand below. An attachToParent of
    // true with a null parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.floaty_fragment_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatyFragmentXBinding bind(@NonNull View rootView) {
    // Breaks out of missingId holding the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the exception names the first
      // one reached; album_image is checked before artist_name, for example.
      id = R.id.album_image;
      Space albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.artist_name;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.blurred_background_image;
      BlurredImageView blurredBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (blurredBackgroundImage == null) {
        break missingId;
      }

      // The container is the root itself, not a child; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any later id is checked.
      ConstraintLayout floatyPlayerContainer = (ConstraintLayout) rootView;

      id = R.id.loading_bar;
      LoadingProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.playback_container_spacer;
      FrameLayout playbackContainerSpacer = ViewBindings.findChildViewById(rootView, id);
      if (playbackContainerSpacer == null) {
        break missingId;
      }

      id = R.id.playback_ui_host;
      ConstraintLayout playbackUiHost = ViewBindings.findChildViewById(rootView, id);
      if (playbackUiHost == null) {
        break missingId;
      }

      id = R.id.real__album_image;
      ImageView realAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (realAlbumImage == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      PlayerProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.track_name;
      TextView trackName = ViewBindings.findChildViewById(rootView, id);
      if (trackName == null) {
        break missingId;
      }

      return new FloatyFragmentXBinding((ConstraintLayout) rootView, albumImage, artistName,
          blurredBackgroundImage, floatyPlayerContainer, loadingBar, playbackContainerSpacer,
          playbackUiHost, realAlbumImage, seekBar, trackName);
    }
    // Turns the numeric id into its full resource name, so a missing seek_bar is reported by name
    // rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

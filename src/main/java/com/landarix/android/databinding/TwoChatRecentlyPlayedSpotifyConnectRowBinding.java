/*
 * Binds a row layout whose ConstraintLayout root holds an image container, a headline and an
 * image, with no byline or player button, unlike the recently played item row. Both inflate
 * overloads finish in bind, which finds the three children in a fixed order and throws with the
 * first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChatRecentlyPlayedSpotifyConnectRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  private TwoChatRecentlyPlayedSpotifyConnectRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout imageContainer, @NonNull final HoundTextView tileHeadline,
      @NonNull final ImageView tileImage) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatRecentlyPlayedSpotifyConnectRowBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back detached and without layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatRecentlyPlayedSpotifyConnectRowBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // root only provides layout parameters. The inflater is never told to attach, so the returned
    // view is the row's ConstraintLayout.
    final View root_ = inflater.inflate(R.layout.two_chat_recently_played_spotify_connect_row, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChatRecentlyPlayedSpotifyConnectRowBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If image_container is found but tile_headline is not, the block is left with id at
    // R.id.tile_headline and tile_image is never searched.
    missingId: {
      id = R.id.image_container;
      final FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tile_headline;
      final HoundTextView tileHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tileHeadline == null) {
        break missingId;
      }

      id = R.id.tile_image;
      final ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TwoChatRecentlyPlayedSpotifyConnectRowBinding((ConstraintLayout) rootView,
          imageContainer, tileHeadline, tileImage);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row layout with a ConstraintLayout root, an image container, an image and a headline
 * text. inflate creates the row, optionally adds it to a parent and passes the root to bind. bind
 * finds the three required children in order and stops at the first one missing. The result only
 * holds view references for the caller to fill.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoChatRecentlyPlayedSpotifyConnectRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  private TwoChatRecentlyPlayedSpotifyConnectRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull HoundTextView tileHeadline,
      @NonNull ImageView tileImage) {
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
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatRecentlyPlayedSpotifyConnectRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params; the root is added to parent
    // by addView below, only when attachToParent is true, and that case needs parent non-null.
    View root = inflater.inflate(R.layout.two_chat_recently_played_spotify_connect_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChatRecentlyPlayedSpotifyConnectRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id records the view being looked up, so a break leaves it naming the absent view; for
    // example, a missing image_container is reported before tile_headline is even searched.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.tile_headline;
      HoundTextView tileHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tileHeadline == null) {
        break missingId;
      }

      id = R.id.tile_image;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      return new TwoChatRecentlyPlayedSpotifyConnectRowBinding((ConstraintLayout) rootView,
          imageContainer, tileHeadline, tileImage);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

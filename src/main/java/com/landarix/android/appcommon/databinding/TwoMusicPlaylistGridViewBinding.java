/*
 * Binds the playlist grid cell, whose layout is inflated straight into a caller's parent rather
 * than under a root of its own. The parent becomes the binding's root, so getRoot returns that
 * parent and the five views are looked up among its children. Only a two-argument inflate exists,
 * because a parent is required.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistGridViewBinding {
  private final View rootView;

  public final FrameLayout imageContainer;

  public final ImageView imageView;

  public final ImageView playPlaylistButton;

  public final HoundTextView tvLine1;

  public final HoundTextView tvLine2;

  private TwoMusicPlaylistGridViewBinding(View rootView, FrameLayout imageContainer,
      ImageView imageView, ImageView playPlaylistButton, HoundTextView tvLine1,
      HoundTextView tvLine2) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playPlaylistButton = playPlaylistButton;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  public View getRoot() {
    return rootView;
  }

  public static TwoMusicPlaylistGridViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it and it then serves
    // as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, so the parent, not the view this
    // call returns, is passed to bind.
    inflater.inflate(R.layout.two_music_playlist_grid_view, parent);
    return bind(parent);
  }

  public static TwoMusicPlaylistGridViewBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
      if (imageContainer == null) {
        id = R.id.image_container;
        break missingId;
      }
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        id = R.id.image_view;
        break missingId;
      }
      ImageView playPlaylistButton = ViewBindings.findChildViewById(rootView, R.id.play_playlist_button);
      if (playPlaylistButton == null) {
        id = R.id.play_playlist_button;
        break missingId;
      }
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, R.id.tv_line_1);
      if (tvLine1 == null) {
        id = R.id.tv_line_1;
        break missingId;
      }
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, R.id.tv_line_2);
      if (tvLine2 == null) {
        id = R.id.tv_line_2;
        break missingId;
      }
      // rootView is kept as a plain View with no cast, so bind accepts any container that holds
      // all five IDs.
      return new TwoMusicPlaylistGridViewBinding(rootView, imageContainer, imageView,
          playPlaylistButton, tvLine1, tvLine2);
    }
    // For example, a parent that lacks tv_line_2 after the other four lookups succeed still throws
    // here, naming tv_line_2, and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

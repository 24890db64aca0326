/*
 * Binds a playlist row in a list: a ConstraintLayout root with an image container, cover image,
 * play button, name and track count. bind fetches these five views below the root in declaration
 * order and stops at the first missing one. inflate creates the row, attaches it only on request,
 * and hands the new root to bind. The one-argument inflate uses no parent and never attaches.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistListItemRvBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout imageContainer;

  public final ImageView imageView;

  public final ImageView playPlaylistButton;

  public final HoundTextView playlistName;

  public final HoundTextView playlistTrackCount;

  private TwoMusicPlaylistListItemRvBinding(ConstraintLayout rootView, FrameLayout imageContainer,
      ImageView imageView, ImageView playPlaylistButton, HoundTextView playlistName,
      HoundTextView playlistTrackCount) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playPlaylistButton = playPlaylistButton;
    this.playlistName = playlistName;
    this.playlistTrackCount = playlistTrackCount;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoMusicPlaylistListItemRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicPlaylistListItemRvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching lets the row pick up layout params from it; addView
    // below attaches once when attachToParent is true, and throws if parent is null.
    View root = inflater.inflate(R.layout.two_music_playlist_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicPlaylistListItemRvBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The grid binding uses the same image_container, image_view and play_playlist_button IDs,
      // but here they are searched below a row root rather than a parent.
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
      HoundTextView playlistName = ViewBindings.findChildViewById(rootView, R.id.playlist_name);
      if (playlistName == null) {
        id = R.id.playlist_name;
        break missingId;
      }
      // This is the last lookup, so its ID is reported only when the four before it are all
      // present.
      HoundTextView playlistTrackCount = ViewBindings.findChildViewById(rootView, R.id.playlist_track_count);
      if (playlistTrackCount == null) {
        id = R.id.playlist_track_count;
        break missingId;
      }
      // All five views are non-null at this point; a root of another type throws
      // ClassCastException at the cast.
      return new TwoMusicPlaylistListItemRvBinding((ConstraintLayout) rootView, imageContainer,
          imageView, playPlaylistButton, playlistName, playlistTrackCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

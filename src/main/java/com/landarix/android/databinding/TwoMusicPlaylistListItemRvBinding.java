/*
 * Binds a playlist list item: a ConstraintLayout root with an image container, an image, a play
 * button and two text views for the playlist name and track count. inflate creates the tree from
 * R.layout.two_music_playlist_list_item_rv and gives the root to bind. bind resolves the five
 * children in declared order and returns a holder only when all of them exist. Otherwise it throws
 * an exception naming the first one missing.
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

public final class TwoMusicPlaylistListItemRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playPlaylistButton;

  @NonNull
  public final HoundTextView playlistName;

  @NonNull
  public final HoundTextView playlistTrackCount;

  private TwoMusicPlaylistListItemRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull ImageView playPlaylistButton, @NonNull HoundTextView playlistName,
      @NonNull HoundTextView playlistTrackCount) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playPlaylistButton = playPlaylistButton;
    this.playlistName = playlistName;
    this.playlistTrackCount = playlistTrackCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicPlaylistListItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves layout params unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicPlaylistListItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item's root. When attachToParent
    // is true, addView performs the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.two_music_playlist_list_item_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicPlaylistListItemRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first. For example, if image_view and playlist_name are both
    // absent, the break happens at image_view and that name appears in the message.
    missingId: {
      id = R.id.image_container;
      // Lookups search the root's children, not the root itself, so the root must not be the only
      // carrier of an id.
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.play_playlist_button;
      ImageView playPlaylistButton = ViewBindings.findChildViewById(rootView, id);
      if (playPlaylistButton == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      HoundTextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      id = R.id.playlist_track_count;
      HoundTextView playlistTrackCount = ViewBindings.findChildViewById(rootView, id);
      if (playlistTrackCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoMusicPlaylistListItemRvBinding((ConstraintLayout) rootView, imageContainer,
          imageView, playPlaylistButton, playlistName, playlistTrackCount);
    }
    // getResourceName resolves the id through the root's resources. The message then reads
    // "Missing required view with ID: " followed by package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

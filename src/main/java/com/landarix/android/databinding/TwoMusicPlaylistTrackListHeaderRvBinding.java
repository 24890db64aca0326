/*
 * Binds the header of a playlist track list: a ConstraintLayout root holding a header image, a
 * details text, a divider, a music-service image and a name text. inflate creates the tree from
 * R.layout.two_music_playlist_track_list_header_rv and sends the root to bind. bind checks the
 * five children in a fixed order and builds the holder only after every lookup succeeds. A missing
 * child ends binding with an exception that names it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistTrackListHeaderRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HoundTextView playlistDetails;

  @NonNull
  public final View playlistDivider;

  @NonNull
  public final ImageView playlistMusicService;

  @NonNull
  public final HoundTextView playlistName;

  private TwoMusicPlaylistTrackListHeaderRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull HoundTextView playlistDetails,
      @NonNull View playlistDivider, @NonNull ImageView playlistMusicService,
      @NonNull HoundTextView playlistName) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.playlistDetails = playlistDetails;
    this.playlistDivider = playlistDivider;
    this.playlistMusicService = playlistMusicService;
    this.playlistName = playlistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicPlaylistTrackListHeaderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicPlaylistTrackListHeaderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects. Attaching
    // afterwards through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_music_playlist_track_list_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicPlaylistTrackListHeaderRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup just attempted. The break leaves it pointing at the
    // first missing view in the order header_image, playlist_details, playlist_divider,
    // playlist_music_service, playlist_name.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.playlist_details;
      HoundTextView playlistDetails = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetails == null) {
        break missingId;
      }

      id = R.id.playlist_divider;
      // Typed as a plain View, so the layout may use any view class for the divider.
      View playlistDivider = ViewBindings.findChildViewById(rootView, id);
      if (playlistDivider == null) {
        break missingId;
      }

      id = R.id.playlist_music_service;
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, id);
      if (playlistMusicService == null) {
        break missingId;
      }

      id = R.id.playlist_name;
      HoundTextView playlistName = ViewBindings.findChildViewById(rootView, id);
      if (playlistName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoMusicPlaylistTrackListHeaderRvBinding((ConstraintLayout) rootView, headerImage,
          playlistDetails, playlistDivider, playlistMusicService, playlistName);
    }
    // Reached only by a break. The message names the missing view via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a playlist layout that puts the header views and the track list in one ConstraintLayout: a
 * header image, details and name texts, a music-service image and a FastTracklistView. inflate
 * creates the tree from R.layout.two_music_playlist_tracks_cond_rv and hands the root to bind.
 * bind resolves the five children in order and returns a holder only when all are present;
 * otherwise it throws, naming the first missing one.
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
import com.landarix.android.domain.music.playlist.view.FastTracklistView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistTracksCondRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final HoundTextView playlistDetails;

  @NonNull
  public final ImageView playlistMusicService;

  @NonNull
  public final HoundTextView playlistName;

  @NonNull
  public final FastTracklistView playlistTracks;

  private TwoMusicPlaylistTracksCondRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull HoundTextView playlistDetails,
      @NonNull ImageView playlistMusicService, @NonNull HoundTextView playlistName,
      @NonNull FastTracklistView playlistTracks) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.playlistDetails = playlistDetails;
    this.playlistMusicService = playlistMusicService;
    this.playlistName = playlistName;
    this.playlistTracks = playlistTracks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicPlaylistTracksCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicPlaylistTracksCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, addView performs the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_playlist_tracks_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicPlaylistTracksCondRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup. If only playlist_tracks is absent, the four earlier
    // lookups succeed and the message names playlist_tracks.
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

      id = R.id.playlist_tracks;
      // The track list is found like any other child. The binding only holds the reference and
      // does not configure the view.
      FastTracklistView playlistTracks = ViewBindings.findChildViewById(rootView, id);
      if (playlistTracks == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoMusicPlaylistTracksCondRvBinding((ConstraintLayout) rootView, headerImage,
          playlistDetails, playlistMusicService, playlistName, playlistTracks);
    }
    // getResourceName converts the stored id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

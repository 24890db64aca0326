/*
 * Binds a condensed playlist layout that pairs the playlist header views with a track list view in
 * one ConstraintLayout root. bind looks up the header image, details, music-service image and
 * name, then the track list, all below the root; the first absent ID stops the search and is
 * reported by resource name. Unlike the track list header binding, this layout has no divider
 * field. inflate creates the view, attaches it on request and binds it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.playlist.view.FastTracklistView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistTracksCondRvBinding {
  private final ConstraintLayout rootView;

  public final ImageView headerImage;

  public final HoundTextView playlistDetails;

  public final ImageView playlistMusicService;

  public final HoundTextView playlistName;

  /**
   * This view is looked up by ID like the others, and bind fails if the layout lacks it, so every
   * binding holds a non-null track list.
   */
  public final FastTracklistView playlistTracks;

  private TwoMusicPlaylistTracksCondRvBinding(ConstraintLayout rootView, ImageView headerImage,
      HoundTextView playlistDetails, ImageView playlistMusicService, HoundTextView playlistName,
      FastTracklistView playlistTracks) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.playlistDetails = playlistDetails;
    this.playlistMusicService = playlistMusicService;
    this.playlistName = playlistName;
    this.playlistTracks = playlistTracks;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoMusicPlaylistTracksCondRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicPlaylistTracksCondRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the inflated root is what bind receives; attaching happens
    // below only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_playlist_tracks_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicPlaylistTracksCondRvBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.header_image);
      if (headerImage == null) {
        id = R.id.header_image;
        break missingId;
      }
      HoundTextView playlistDetails = ViewBindings.findChildViewById(rootView, R.id.playlist_details);
      if (playlistDetails == null) {
        id = R.id.playlist_details;
        break missingId;
      }
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, R.id.playlist_music_service);
      if (playlistMusicService == null) {
        id = R.id.playlist_music_service;
        break missingId;
      }
      HoundTextView playlistName = ViewBindings.findChildViewById(rootView, R.id.playlist_name);
      if (playlistName == null) {
        id = R.id.playlist_name;
        break missingId;
      }
      // This lookup is checked last, so a layout missing both playlist_name and this view reports
      // playlist_name.
      FastTracklistView playlistTracks = ViewBindings.findChildViewById(rootView, R.id.playlist_tracks);
      if (playlistTracks == null) {
        id = R.id.playlist_tracks;
        break missingId;
      }
      return new TwoMusicPlaylistTracksCondRvBinding((ConstraintLayout) rootView, headerImage,
          playlistDetails, playlistMusicService, playlistName, playlistTracks);
    }
    // For example, an absent track list gives a message ending in a name such as
    // package:id/playlist_tracks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

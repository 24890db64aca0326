/*
 * Binds the header shown above a playlist's track list: a ConstraintLayout root holding a header
 * image, details text, divider, music-service image and name. bind resolves these below the root
 * in field order, and the first missing ID ends the search with a NullPointerException that names
 * it. inflate creates the view, attaches it if asked, then binds the new root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicPlaylistTrackListHeaderRvBinding {
  private final ConstraintLayout rootView;

  public final ImageView headerImage;

  public final HoundTextView playlistDetails;

  /**
   * This is a plain View, so the lookup accepts any widget type that carries playlist_divider.
   */
  public final View playlistDivider;

  public final ImageView playlistMusicService;

  public final HoundTextView playlistName;

  private TwoMusicPlaylistTrackListHeaderRvBinding(ConstraintLayout rootView,
      ImageView headerImage, HoundTextView playlistDetails, View playlistDivider,
      ImageView playlistMusicService, HoundTextView playlistName) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.playlistDetails = playlistDetails;
    this.playlistDivider = playlistDivider;
    this.playlistMusicService = playlistMusicService;
    this.playlistName = playlistName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoMusicPlaylistTrackListHeaderRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicPlaylistTrackListHeaderRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout params but is not attached here; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_music_playlist_track_list_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicPlaylistTrackListHeaderRvBinding bind(View rootView) {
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
      // If header_image and playlist_details are found but this view is not, the message names
      // playlist_divider even when later views are also absent.
      View playlistDivider = ViewBindings.findChildViewById(rootView, R.id.playlist_divider);
      if (playlistDivider == null) {
        id = R.id.playlist_divider;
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
      // This line is only reached when all five lookups succeed; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new TwoMusicPlaylistTrackListHeaderRvBinding((ConstraintLayout) rootView, headerImage,
          playlistDetails, playlistDivider, playlistMusicService, playlistName);
    }
    // The exception text is the resource's full name, for example package:id/playlist_name, not
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

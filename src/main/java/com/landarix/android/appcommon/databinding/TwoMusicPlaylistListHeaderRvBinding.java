/*
 * Binds the playlist list header, a ConstraintLayout root holding a divider, a header text and a
 * music-service image. bind looks these up below the root in that order and throws for the first
 * one absent, naming its resource. inflate builds the tree, attaches it if asked, and then binds
 * it.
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

public final class TwoMusicPlaylistListHeaderRvBinding {
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so a view of any kind with this ID satisfies the lookup.
   */
  public final View playlistDivider;

  public final HoundTextView playlistHeader;

  public final ImageView playlistMusicService;

  private TwoMusicPlaylistListHeaderRvBinding(ConstraintLayout rootView, View playlistDivider,
      HoundTextView playlistHeader, ImageView playlistMusicService) {
    this.rootView = rootView;
    this.playlistDivider = playlistDivider;
    this.playlistHeader = playlistHeader;
    this.playlistMusicService = playlistMusicService;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoMusicPlaylistListHeaderRvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoMusicPlaylistListHeaderRvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the addView call below decides attaching; with attachToParent true,
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.two_music_playlist_list_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoMusicPlaylistListHeaderRvBinding bind(View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      View playlistDivider = ViewBindings.findChildViewById(rootView, R.id.playlist_divider);
      if (playlistDivider == null) {
        id = R.id.playlist_divider;
        break missingId;
      }
      HoundTextView playlistHeader = ViewBindings.findChildViewById(rootView, R.id.playlist_header);
      if (playlistHeader == null) {
        id = R.id.playlist_header;
        break missingId;
      }
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, R.id.playlist_music_service);
      if (playlistMusicService == null) {
        id = R.id.playlist_music_service;
        break missingId;
      }
      // The root is cast only after all three lookups pass; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new TwoMusicPlaylistListHeaderRvBinding((ConstraintLayout) rootView, playlistDivider,
          playlistHeader, playlistMusicService);
    }
    // This turns the numeric ID into a readable name, such as package:id/playlist_header, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

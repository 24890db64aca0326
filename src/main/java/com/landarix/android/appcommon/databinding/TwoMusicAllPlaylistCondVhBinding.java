/*
 * Holds typed references to the two_music_all_playlist_cond_vh layout, which has a
 * ConstraintLayout root. inflate produces the view, and bind resolves three children in order: the
 * GridLayout playlist_container, the header playlist_header and the image playlist_music_service.
 * A missing child stops the chain and throws with its resource name. Callers therefore get either
 * a binding with all three set or an exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicAllPlaylistCondVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the framework android.widget.GridLayout, so the child in the layout must be that class
   * for the typed lookup to succeed.
   */
  @NonNull
  public final GridLayout playlistContainer;

  @NonNull
  public final HoundTextView playlistHeader;

  @NonNull
  public final ImageView playlistMusicService;

  /**
   * Private; instances come only from bind, after every lookup has passed.
   */
  private TwoMusicAllPlaylistCondVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout playlistContainer, @NonNull HoundTextView playlistHeader,
      @NonNull ImageView playlistMusicService) {
    this.rootView = rootView;
    this.playlistContainer = playlistContainer;
    this.playlistHeader = playlistHeader;
    this.playlistMusicService = playlistMusicService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicAllPlaylistCondVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicAllPlaylistCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_all_playlist_cond_vh, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAllPlaylistCondVhBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.playlist_container;
      GridLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.playlist_header;
      HoundTextView playlistHeader = ViewBindings.findChildViewById(rootView, id);
      if (playlistHeader == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when the first two lookups have already
      // succeeded.
      id = R.id.playlist_music_service;
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, id);
      if (playlistMusicService == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new TwoMusicAllPlaylistCondVhBinding((ConstraintLayout) rootView, playlistContainer,
          playlistHeader, playlistMusicService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the two_music_all_playlist_cond_vh layout, a ConstraintLayout holding a GridLayout
 * container, a HoundTextView header and an ImageView. The inflate overloads inflate and optionally
 * attach the view, then hand it to bind. bind looks up the three children in order, stops at the
 * first one that is absent, and reports that id by resource name in a NullPointerException, so a
 * returned binding always has all fields set.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicAllPlaylistCondVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as GridLayout, so the layout's playlist_container must be that class, because
   * findChildViewById returns it under this type.
   */
  @NonNull
  public final GridLayout playlistContainer;

  @NonNull
  public final HoundTextView playlistHeader;

  @NonNull
  public final ImageView playlistMusicService;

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
    // When attachToParent is true, parent must be non-null, because the view is added to it
    // explicitly below.
    View root = inflater.inflate(R.layout.two_music_all_playlist_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicAllPlaylistCondVhBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for reporting: if both playlist_container and playlist_header are
      // absent, the exception names playlist_container, because the lookups stop at the first
      // failure.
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

      id = R.id.playlist_music_service;
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, id);
      // The last check; once it passes, the constructor receives three non-null views.
      if (playlistMusicService == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException is thrown.
      return new TwoMusicAllPlaylistCondVhBinding((ConstraintLayout) rootView, playlistContainer,
          playlistHeader, playlistMusicService);
    }
    // The resource name of the id that failed is added to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a header row laid out in a ConstraintLayout with a divider, a header text and a
 * music-service image. inflate builds the tree from R.layout.two_music_playlist_list_header_rv and
 * always hands the new root to bind. bind looks up the three children in order and throws on the
 * first absent one, so a holder exists only when all three views are present.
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

public final class TwoMusicPlaylistListHeaderRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View playlistDivider;

  @NonNull
  public final HoundTextView playlistHeader;

  @NonNull
  public final ImageView playlistMusicService;

  private TwoMusicPlaylistListHeaderRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View playlistDivider, @NonNull HoundTextView playlistHeader,
      @NonNull ImageView playlistMusicService) {
    this.rootView = rootView;
    this.playlistDivider = playlistDivider;
    this.playlistHeader = playlistHeader;
    this.playlistMusicService = playlistMusicService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicPlaylistListHeaderRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, so sizing is left to
    // whatever container later adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicPlaylistListHeaderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach true would return the parent, and bind would
    // then treat the parent as the root. Attaching is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_music_playlist_list_header_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicPlaylistListHeaderRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The divider is typed as a plain View, so any view type in the layout satisfies the lookup.
      id = R.id.playlist_divider;
      View playlistDivider = ViewBindings.findChildViewById(rootView, id);
      if (playlistDivider == null) {
        break missingId;
      }

      id = R.id.playlist_header;
      HoundTextView playlistHeader = ViewBindings.findChildViewById(rootView, id);
      if (playlistHeader == null) {
        break missingId;
      }

      // If this is the only view absent, the exception names playlist_music_service, because id
      // was updated just before the lookup.
      id = R.id.playlist_music_service;
      ImageView playlistMusicService = ViewBindings.findChildViewById(rootView, id);
      if (playlistMusicService == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoMusicPlaylistListHeaderRvBinding((ConstraintLayout) rootView, playlistDivider,
          playlistHeader, playlistMusicService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

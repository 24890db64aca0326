/*
 * Binds the two_music_single_album_cond_rv layout, a LinearLayout holding an image, a header, a
 * nested summary section and a track list. Both inflate overloads route to bind, which looks the
 * children up in a fixed order and stops at the first one missing. The summary section is not
 * stored as a raw view but wrapped through TwoMusicSummaryViewBinding.bind, so callers reach its
 * text views via review.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;

public final class TwoMusicSingleAlbumCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  /**
   * Nested binding whose root is the child with id review.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding review;

  @NonNull
  public final MusicTracksListView tracks;

  private TwoMusicSingleAlbumCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull MusicHeaderView musicHeader,
      @NonNull TwoMusicSummaryViewBinding review, @NonNull MusicTracksListView tracks) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.musicHeader = musicHeader;
    this.review = review;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets the parent's layout
    // params, then added only if asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.two_music_single_album_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleAlbumCondRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.music_header;
      MusicHeaderView musicHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicHeader == null) {
        break missingId;
      }

      id = R.id.review;
      View review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }
      // Binding the nested summary here means a missing tv_summary or tv_view_more inside it
      // throws from TwoMusicSummaryViewBinding.bind before tracks is even checked.
      TwoMusicSummaryViewBinding binding_review = TwoMusicSummaryViewBinding.bind(review);

      id = R.id.tracks;
      MusicTracksListView tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new TwoMusicSingleAlbumCondRvBinding((LinearLayout) rootView, headerImage, musicHeader,
          binding_review, tracks);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

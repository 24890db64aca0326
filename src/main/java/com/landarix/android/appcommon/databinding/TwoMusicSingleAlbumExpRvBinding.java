/*
 * Mirrors the condensed album binding for two_music_single_album_exp_rv: the same four children,
 * found in the same order and checked the same way. inflate builds the layout and delegates to
 * bind, which either returns a binding with every field set or throws naming the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.musicsearch.view.MusicTracksListView;

public final class TwoMusicSingleAlbumExpRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  /**
   * Holds the nested summary binding built from the view with id review, not the view itself.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding review;

  @NonNull
  public final MusicTracksListView tracks;

  /**
   * Returns the same object as getRoot_2, typed as View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoMusicSingleAlbumExpRvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull MusicHeaderView musicHeader,
      @NonNull TwoMusicSummaryViewBinding review, @NonNull MusicTracksListView tracks) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.musicHeader = musicHeader;
    this.review = review;
    this.tracks = tracks;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleAlbumExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleAlbumExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_single_album_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleAlbumExpRvBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id still set to it; for example, an absent music_header
    // after a found header_image ends with id equal to R.id.music_header.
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
      // Binding the review view here also checks its own children, so failures inside the summary
      // layout surface from TwoMusicSummaryViewBinding.bind.
      TwoMusicSummaryViewBinding binding_review = TwoMusicSummaryViewBinding.bind(review);

      id = R.id.tracks;
      MusicTracksListView tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      return new TwoMusicSingleAlbumExpRvBinding((LinearLayout) rootView, headerImage, musicHeader,
          binding_review, tracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_music_single_album_exp_rv layout with the same four children as the condensed
 * album layout: an image, a header, a summary section and a track list. The inflate overloads
 * produce the root view and delegate to bind, which resolves each child by id in order and throws
 * naming the first one absent. The summary child is wrapped in its own TwoMusicSummaryViewBinding,
 * exposed as review.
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

public final class TwoMusicSingleAlbumExpRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final TwoMusicSummaryViewBinding review;

  @NonNull
  public final MusicTracksListView tracks;

  private TwoMusicSingleAlbumExpRvBinding(@NonNull LinearLayout rootView,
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
  public static TwoMusicSingleAlbumExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleAlbumExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; adding it
    // afterwards keeps bind working on that root, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_music_single_album_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleAlbumExpRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id the error names: if both header_image and tracks are absent,
      // the message names header_image.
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
      // The nested bind runs its own checks, so a summary child missing its tv_summary or
      // tv_view_more fails here with that id instead.
      TwoMusicSummaryViewBinding binding_review = TwoMusicSummaryViewBinding.bind(review);

      id = R.id.tracks;
      MusicTracksListView tracks = ViewBindings.findChildViewById(rootView, id);
      if (tracks == null) {
        break missingId;
      }

      return new TwoMusicSingleAlbumExpRvBinding((LinearLayout) rootView, headerImage, musicHeader,
          binding_review, tracks);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds the two_music_single_track_cond_rv layout, a LinearLayout with an artist image, a lyrics
 * summary section, a header, an overlay view and a preview player button. Both inflate overloads
 * produce the root and hand it to bind, which checks the five children by id in that order and
 * throws naming the first absent one. The lyrics child is wrapped in a nested
 * TwoMusicSummaryViewBinding, so its text views are reached through the lyrics field.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoMusicSingleTrackCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtistImageView headerImage;

  /**
   * Nested binding rooted at the child with id lyrics.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding lyrics;

  @NonNull
  public final MusicHeaderView musicHeader;

  /**
   * Held as a plain View, so any view type with id overlay_view satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  private TwoMusicSingleTrackCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull ArtistImageView headerImage, @NonNull TwoMusicSummaryViewBinding lyrics,
      @NonNull MusicHeaderView musicHeader, @NonNull View overlayView,
      @NonNull TwoPlayerButton prbPreview) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.lyrics = lyrics;
    this.musicHeader = musicHeader;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root with parent-derived layout
    // params; attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.two_music_single_track_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.header_image;
      ArtistImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.lyrics;
      View lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }
      // If the lyrics view lacks tv_summary or tv_view_more, this nested bind throws first, and
      // music_header, overlay_view and prb_preview are never looked up.
      TwoMusicSummaryViewBinding binding_lyrics = TwoMusicSummaryViewBinding.bind(lyrics);

      id = R.id.music_header;
      MusicHeaderView musicHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicHeader == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.prb_preview;
      TwoPlayerButton prbPreview = ViewBindings.findChildViewById(rootView, id);
      if (prbPreview == null) {
        break missingId;
      }

      // Root type must be LinearLayout, or the cast throws ClassCastException.
      return new TwoMusicSingleTrackCondRvBinding((LinearLayout) rootView, headerImage,
          binding_lyrics, musicHeader, overlayView, prbPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

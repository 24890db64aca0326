/*
 * Gives typed access to the track layout two_music_single_track_cond_rv: an artist image, a header
 * view, a plain overlay view, a preview player button and a nested lyrics summary. bind looks the
 * children up by id in field order, binds lyrics through TwoMusicSummaryViewBinding.bind, and
 * throws naming the first id not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.domain.music.viewholder.view.ArtistImageView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoMusicSingleTrackCondRvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArtistImageView headerImage;

  /**
   * Lyrics reuse the summary section binding that the album and artist bindings use for review and
   * biography.
   */
  @NonNull
  public final TwoMusicSummaryViewBinding lyrics;

  @NonNull
  public final MusicHeaderView musicHeader;

  /**
   * Typed as plain View, so any view class with id overlay_view satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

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

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true the root is added to it
    // and it must not be null.
    View root = inflater.inflate(R.layout.two_music_single_track_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSingleTrackCondRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_image;
      ArtistImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The lyrics view is found as a plain View first and only then handed to the nested bind,
      // which casts it.
      id = R.id.lyrics;
      View lyrics = ViewBindings.findChildViewById(rootView, id);
      if (lyrics == null) {
        break missingId;
      }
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

      // prb_preview is the last lookup, so it is reported only when all four earlier views were
      // found.
      id = R.id.prb_preview;
      TwoPlayerButton prbPreview = ViewBindings.findChildViewById(rootView, id);
      if (prbPreview == null) {
        break missingId;
      }

      return new TwoMusicSingleTrackCondRvBinding((LinearLayout) rootView, headerImage,
          binding_lyrics, musicHeader, overlayView, prbPreview);
    }
    // For example, an absent overlay_view leaves id at R.id.overlay_view and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

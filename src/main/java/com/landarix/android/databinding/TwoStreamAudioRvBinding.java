/*
 * Inflates the two_stream_audio_rv layout and keeps typed references to its LinearLayout root and
 * four child views, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order. It builds the object only when all four
 * children are found; otherwise it throws a NullPointerException naming the first absent id.
 * Fields are final, so a binding keeps pointing at the same views for its whole life.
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
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoStreamAudioRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final ImageView radioImage;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * for null.
   */
  private TwoStreamAudioRvBinding(@NonNull LinearLayout rootView,
      @NonNull MusicHeaderView musicHeader, @NonNull View overlayView,
      @NonNull TwoPlayerButton prbPreview, @NonNull ImageView radioImage) {
    this.rootView = rootView;
    this.musicHeader = musicHeader;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.radioImage = radioImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoStreamAudioRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoStreamAudioRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without adding the view. Attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.two_stream_audio_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoStreamAudioRvBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // Each failed check leaves the block early with id still set. For example, if music_header is
    // found but overlay_view is not, id is R.id.overlay_view and the prb_preview and radio_image
    // lookups never run.
    missingId: {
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

      id = R.id.radio_image;
      ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
      if (radioImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here, even after all four lookups have passed.
      return new TwoStreamAudioRvBinding((LinearLayout) rootView, musicHeader, overlayView,
          prbPreview, radioImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Creates or wraps the layout that puts a music header, an overlay view, a preview player button
 * and an image under a LinearLayout root. Both inflate overloads inflate without attaching and
 * then pass the new root to bind. bind resolves the four children in a fixed order and fails with
 * a NullPointerException that names the first one it cannot find. The fields are final references
 * set once by the private constructor.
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
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoStreamAudioRvBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. Passing a root of any other
   * type fails with a ClassCastException at that cast.
   */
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
   * Returns the same object as getRootLayout, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoStreamAudioRvBinding(@NonNull LinearLayout rootView,
      @NonNull MusicHeaderView musicHeader,
      @NonNull View overlayView, @NonNull TwoPlayerButton prbPreview, @NonNull ImageView radioImage) {
    this.rootView = rootView;
    this.musicHeader = musicHeader;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.radioImage = radioImage;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. Without a parent, the root's own
   * layout parameters are not resolved against a container.
   */
  @NonNull
  public static TwoStreamAudioRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoStreamAudioRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's root rather than the
    // parent. When a parent is supplied, it is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.two_stream_audio_rv, parent, false);
    // Attaching is done manually after inflating. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoStreamAudioRvBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The lookups run in declaration order: music_header, overlay_view, prb_preview, then
    // radio_image. The first null lookup leaves id pointing at that view and skips the
    // constructor.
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

      return new TwoStreamAudioRvBinding((LinearLayout) rootView, musicHeader, overlayView,
          prbPreview, radioImage);
    }
    // Resolves the missing ID to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

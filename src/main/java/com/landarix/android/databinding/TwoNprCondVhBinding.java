/*
 * Binds the two_npr_cond_vh layout: a LinearLayout root with a MusicHeaderView header, an
 * ImageView, a TwoPlayerButton and an overlay view. Either inflate overload loads the layout and
 * passes its root to bind, which looks up the four children by id and throws on the first one
 * absent, so a returned binding has all four non-null.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoNprCondVhBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicHeaderView nprHeader;

  @NonNull
  public final ImageView nprImage;

  @NonNull
  public final TwoPlayerButton nprPlayerButton;

  /**
   * Typed as a plain View, so any view class under overlay_view passes bind.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNprCondVhBinding(@NonNull LinearLayout rootView,
      @NonNull MusicHeaderView nprHeader, @NonNull ImageView nprImage,
      @NonNull TwoPlayerButton nprPlayerButton, @NonNull View overlayView) {
    this.rootView = rootView;
    this.nprHeader = nprHeader;
    this.nprImage = nprImage;
    this.nprPlayerButton = nprPlayerButton;
    this.overlayView = overlayView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNprCondVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNprCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so attaching is decided only by attachToParent; when it is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.two_npr_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNprCondVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, image, player button, overlay, and id is updated before each, so if
    // npr_image and overlay_view were both missing the message names npr_image.
    missingId: {
      id = R.id.npr_header;
      MusicHeaderView nprHeader = ViewBindings.findChildViewById(rootView, id);
      if (nprHeader == null) {
        break missingId;
      }

      id = R.id.npr_image;
      ImageView nprImage = ViewBindings.findChildViewById(rootView, id);
      if (nprImage == null) {
        break missingId;
      }

      id = R.id.npr_player_button;
      // A view under npr_player_button that is not a TwoPlayerButton fails with ClassCastException
      // at this assignment, not through the missing-id path.
      TwoPlayerButton nprPlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (nprPlayerButton == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new TwoNprCondVhBinding((LinearLayout) rootView, nprHeader, nprImage, nprPlayerButton,
          overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

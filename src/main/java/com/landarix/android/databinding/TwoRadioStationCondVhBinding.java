/*
 * Binds the two_radio_station_cond_vh layout, a LinearLayout root with four required children: a
 * MusicHeaderView, an ImageView, an overlay View and a TwoPlayerButton. inflate builds the tree
 * and passes it to bind. bind looks the children up in field order and builds the binding only if
 * all four are found; otherwise it throws a NullPointerException naming the first missing id.
 * overlay_view and prb_preview are the same ids TwoRadioStationBinding looks up, but each binding
 * searches only beneath the root it is given.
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

public final class TwoRadioStationCondVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicHeaderView musicHeader;

  @NonNull
  public final ImageView nprImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  private TwoRadioStationCondVhBinding(@NonNull LinearLayout rootView,
      @NonNull MusicHeaderView musicHeader, @NonNull ImageView nprImage,
      @NonNull View overlayView, @NonNull TwoPlayerButton prbPreview) {
    this.rootView = rootView;
    this.musicHeader = musicHeader;
    this.nprImage = nprImage;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRadioStationCondVhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoRadioStationCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. Attaching is a separate addView step, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_radio_station_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoRadioStationCondVhBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set before each lookup, a break leaves it at the failing id. For example, if
    // music_header is missing, the error names music_header even when the other three children are
    // present.
    missingId: {
      id = R.id.music_header;
      MusicHeaderView musicHeader = ViewBindings.findChildViewById(rootView, id);
      if (musicHeader == null) {
        break missingId;
      }

      id = R.id.npr_image;
      ImageView nprImage = ViewBindings.findChildViewById(rootView, id);
      if (nprImage == null) {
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

      // The cast requires the layout's root element to be a LinearLayout.
      return new TwoRadioStationCondVhBinding((LinearLayout) rootView, musicHeader, nprImage,
          overlayView, prbPreview);
    }
    // The id is resolved to its package:type/entry name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted view-holder layout with a MusicHeaderView, an image, a
 * TwoPlayerButton and an overlay view. inflate builds it detached, optionally adds it to a parent,
 * then calls bind to resolve the four children by id. The first absent id, in the order header,
 * image, player button, overlay, is named in a NullPointerException. The root is cast only after
 * all four are found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.music.musicsearch.view.MusicHeaderView;
import com.landarix.android.two.playerx.button.TwoPlayerButton;

public final class TwoNprCondVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicHeaderView nprHeader;

  @NonNull
  public final ImageView nprImage;

  @NonNull
  public final TwoPlayerButton nprPlayerButton;

  /**
   * Typed as a plain View, so any view class may carry the overlay_view id.
   */
  @NonNull
  public final View overlayView;

  private TwoNprCondVhBinding(@NonNull LinearLayout rootView,
      @NonNull MusicHeaderView nprHeader, @NonNull ImageView nprImage,
      @NonNull TwoPlayerButton nprPlayerButton, @NonNull View overlayView) {
    this.rootView = rootView;
    this.nprHeader = nprHeader;
    this.nprImage = nprImage;
    this.nprPlayerButton = nprPlayerButton;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNprCondVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNprCondVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps root as the inflated LinearLayout rather than
    // the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.two_npr_cond_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNprCondVhBinding bind(@NonNull View rootView) {
    int id;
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
      // A view under npr_player_button that is not a TwoPlayerButton throws ClassCastException
      // here, not the missing-id error.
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
    // getResourceName turns the stored id into its full resource name, in the package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

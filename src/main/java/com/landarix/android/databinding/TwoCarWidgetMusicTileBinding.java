/*
 * Binds the two_car_widget_music_tile layout, exposing seven children of a LinearLayout root: an
 * image container, an overlay, a source logo, two text views, the tile image and a player button.
 * Inflation always ends in bind, which resolves those seven ids one after another and constructs
 * the binding only when all are found. The first missing id stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicTileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Kept as a plain View, so whatever view class sits under R.id.overlay_view satisfies the
   * lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView sourceLogo;

  @NonNull
  public final HoundTextView tileByline;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TwoPlayerButton tilePlayerButton;

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  private TwoCarWidgetMusicTileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull View overlayView,
      @NonNull ImageView sourceLogo, @NonNull HoundTextView tileByline,
      @NonNull HoundTextView tileHeadline, @NonNull ImageView tileImage,
      @NonNull TwoPlayerButton tilePlayerButton) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.overlayView = overlayView;
    this.sourceLogo = sourceLogo;
    this.tileByline = tileByline;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
    this.tilePlayerButton = tilePlayerButton;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params only; the addView below attaches when asked
    // and fails for a null parent.
    View root = inflater.inflate(R.layout.two_car_widget_music_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicTileBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each of the seven steps sets id and then searches; if tile_byline is absent,
    // image_container, overlay_view and source_logo are found first, the block stops with id equal
    // to R.id.tile_byline, and the last three lookups never run.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.source_logo;
      ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
      if (sourceLogo == null) {
        break missingId;
      }

      id = R.id.tile_byline;
      HoundTextView tileByline = ViewBindings.findChildViewById(rootView, id);
      if (tileByline == null) {
        break missingId;
      }

      id = R.id.tile_headline;
      HoundTextView tileHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tileHeadline == null) {
        break missingId;
      }

      id = R.id.tile_image;
      ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.tile_player_button;
      // A view of another class under R.id.tile_player_button makes this assignment throw
      // ClassCastException rather than take the missing-view path.
      TwoPlayerButton tilePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (tilePlayerButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above.
      return new TwoCarWidgetMusicTileBinding((LinearLayout) rootView, imageContainer, overlayView,
          sourceLogo, tileByline, tileHeadline, tileImage, tilePlayerButton);
    }
    // Reached only by a break, so id names exactly one missing view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

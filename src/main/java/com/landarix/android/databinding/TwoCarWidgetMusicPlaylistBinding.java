/*
 * Binds the two_car_widget_music_playlist layout, giving typed access to an image container, an
 * image, a TwoPlayerButton and one text line under a LinearLayout root. Both inflate overloads end
 * in bind, which searches the four ids in order and calls the private constructor only once every
 * one is found. The first missing id becomes a NullPointerException naming its resource entry.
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

public final class TwoCarWidgetMusicPlaylistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as TwoPlayerButton; the generic lookup casts on assignment, so a view of another class
   * under R.id.player_button throws ClassCastException in bind.
   */
  @NonNull
  public final TwoPlayerButton playerButton;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2, exposing the LinearLayout as View.
    return getRoot_2();
  }

  private TwoCarWidgetMusicPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull TwoPlayerButton playerButton, @NonNull HoundTextView tvLine1) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playerButton = playerButton;
    this.tvLine1 = tvLine1;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the view is added to parent only by the explicit
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.two_car_widget_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Search order is image_container, image_view, player_button, tv_line_1; with both image_view
    // and tv_line_1 absent the error names image_view, because the block stops at the first
    // failure.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.player_button;
      TwoPlayerButton playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      // Every argument here was null-checked above, so the @NonNull fields hold.
      return new TwoCarWidgetMusicPlaylistBinding((LinearLayout) rootView, imageContainer, imageView,
          playerButton, tvLine1);
    }
    // The message is the fixed prefix followed by the resource name of the id left by the failing
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the two_car_widget_music_playlist layout and holds four required children: an image
 * frame, the image inside it, a player button and a single text line. inflate always creates the
 * view tree detached and then calls bind. bind resolves the children in a fixed order and either
 * returns a full binding or throws naming the first id it could not find. The class takes no part
 * in playback; it only hands out the views.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TwoPlayerButton playerButton;

  @NonNull
  public final HoundTextView tvLine1;

  private TwoCarWidgetMusicPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull TwoPlayerButton playerButton, @NonNull HoundTextView tvLine1) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.playerButton = playerButton;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the layout root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.two_car_widget_music_playlist, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicPlaylistBinding bind(@NonNull View rootView) {
    // After a break, id names the view that was missing.
    int id;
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
      // findChildViewById is generic, so the cast to TwoPlayerButton happens on this assignment. A
      // view with this id of another class throws ClassCastException instead of taking the break.
      TwoPlayerButton playerButton = ViewBindings.findChildViewById(rootView, id);
      if (playerButton == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after every child
      // has been found.
      return new TwoCarWidgetMusicPlaylistBinding((LinearLayout) rootView, imageContainer,
          imageView, playerButton, tvLine1);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

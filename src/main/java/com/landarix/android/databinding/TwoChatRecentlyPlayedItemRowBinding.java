/*
 * Binds the two_chat_recently_played_item_row layout, a ConstraintLayout row with an image
 * container, a byline, a headline, an image and a TwoPlayerButton. inflate builds the row, and
 * bind finds its five children by id in a fixed order. bind returns a binding only when all five
 * exist and otherwise throws with the first missing id. bind creates a new binding on every call,
 * so it can also wrap a row view that was inflated elsewhere.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChatRecentlyPlayedItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContinaer;

  @NonNull
  public final HoundTextView tileByline;

  @NonNull
  public final HoundTextView tileHeadline;

  @NonNull
  public final ImageView tileImage;

  @NonNull
  public final TwoPlayerButton tilePlayerButton;

  private TwoChatRecentlyPlayedItemRowBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FrameLayout imageContinaer, @NonNull final HoundTextView tileByline,
      @NonNull final HoundTextView tileHeadline, @NonNull final ImageView tileImage,
      @NonNull final TwoPlayerButton tilePlayerButton) {
    this.rootView = rootView;
    this.imageContinaer = imageContinaer;
    this.tileByline = tileByline;
    this.tileHeadline = tileHeadline;
    this.tileImage = tileImage;
    this.tilePlayerButton = tilePlayerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatRecentlyPlayedItemRowBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatRecentlyPlayedItemRowBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // The parent, when given, only shapes layout parameters. Attaching is a separate addView, so
    // bind always receives the row itself.
    final View root_ = inflater.inflate(R.layout.two_chat_recently_played_item_row, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChatRecentlyPlayedItemRowBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Checks run in the order image_continaer, tile_byline, tile_headline, tile_image,
    // tile_player_button. For example, with only tile_headline and tile_image absent, id stops at
    // R.id.tile_headline and the message names that one.
    missingId: {
      id = R.id.image_continaer;
      final FrameLayout imageContinaer = ViewBindings.findChildViewById(rootView, id);
      if (imageContinaer == null) {
        break missingId;
      }

      id = R.id.tile_byline;
      final HoundTextView tileByline = ViewBindings.findChildViewById(rootView, id);
      if (tileByline == null) {
        break missingId;
      }

      id = R.id.tile_headline;
      final HoundTextView tileHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tileHeadline == null) {
        break missingId;
      }

      id = R.id.tile_image;
      final ImageView tileImage = ViewBindings.findChildViewById(rootView, id);
      if (tileImage == null) {
        break missingId;
      }

      id = R.id.tile_player_button;
      // findChildViewById is generic, so the view is cast to TwoPlayerButton on assignment. A view
      // of another type with this id throws ClassCastException here rather than yielding null.
      final TwoPlayerButton tilePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (tilePlayerButton == null) {
        break missingId;
      }

      // All five children are known to be non-null here, matching the @NonNull fields; only the
      // root cast to ConstraintLayout can still fail.
      return new TwoChatRecentlyPlayedItemRowBinding((ConstraintLayout) rootView, imageContinaer,
          tileByline, tileHeadline, tileImage, tilePlayerButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

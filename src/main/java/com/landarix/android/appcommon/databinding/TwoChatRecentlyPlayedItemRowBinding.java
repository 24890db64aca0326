/*
 * Binds one row of the two_chat_recently_played_item_row layout: a ConstraintLayout root with an
 * image container, an image, headline and byline text, and a TwoPlayerButton. inflate creates the
 * row, optionally adds it to a parent and passes the new root to bind. bind finds the five
 * required children by id and fails on the first one missing. The object holds only references, so
 * callers fill the views through its public fields.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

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

  /**
   * Typed as TwoPlayerButton, so the view with id tile_player_button must be that class; the
   * generic findChildViewById result is only cast on assignment, where a wrong type throws
   * ClassCastException.
   */
  @NonNull
  public final TwoPlayerButton tilePlayerButton;

  private TwoChatRecentlyPlayedItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContinaer, @NonNull HoundTextView tileByline,
      @NonNull HoundTextView tileHeadline, @NonNull ImageView tileImage,
      @NonNull TwoPlayerButton tilePlayerButton) {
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
  public static TwoChatRecentlyPlayedItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatRecentlyPlayedItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent without
    // adding it; addView below attaches it only when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.two_chat_recently_played_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChatRecentlyPlayedItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each stores its id first, so if tile_headline and tile_image
    // were both absent the message would name tile_headline.
    missingId: {
      id = R.id.image_continaer;
      FrameLayout imageContinaer = ViewBindings.findChildViewById(rootView, id);
      if (imageContinaer == null) {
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
      TwoPlayerButton tilePlayerButton = ViewBindings.findChildViewById(rootView, id);
      if (tilePlayerButton == null) {
        break missingId;
      }

      // Only the root is cast here; it must be a ConstraintLayout.
      return new TwoChatRecentlyPlayedItemRowBinding((ConstraintLayout) rootView, imageContinaer,
          tileByline, tileHeadline, tileImage, tilePlayerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

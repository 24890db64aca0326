/*
 * Holds the image and play_button ImageViews of the two_video_thumbnail_view layout, which is
 * inflated directly into a required parent that then serves as the root. bind finds both children
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

/**
 * A view binding class for the two_video_thumbnail_view layout.
 */
@SuppressWarnings({
    "unused",
    "RedundantCast",
    "RedundantSuppression",
})
public final class TwoVideoThumbnailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playButton;

  private TwoVideoThumbnailViewBinding(@NonNull View rootView, @NonNull ImageView image,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.image = image;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoVideoThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because inflate attaches the views to parent and then binds
    // parent itself; a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.two_video_thumbnail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoVideoThumbnailViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then play_button. id keeps the last id tried, so a break leaves it
    // pointing at the missing view for the message below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new TwoVideoThumbnailViewBinding(rootView, image, playButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

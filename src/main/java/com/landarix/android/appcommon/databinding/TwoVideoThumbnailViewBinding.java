/*
 * Binds the two_video_thumbnail_view layout into an existing parent: inflate adds the layout's
 * views to parent and binds parent, so getRoot returns it. bind looks up an image and a play
 * button by id, failing with a NullPointerException that names the first one not found.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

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
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this attaches the content, which is why bind below is given parent
    // rather than the returned view.
    inflater.inflate(R.layout.two_video_thumbnail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoVideoThumbnailViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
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
    // id is R.id.image if the first lookup failed, and R.id.play_button if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

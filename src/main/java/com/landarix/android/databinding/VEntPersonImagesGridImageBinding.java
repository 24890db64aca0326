/*
 * Binds a grid cell for person images: a FrameLayout root holding one ImageView, iv_image. The
 * inflate overloads inflate R.layout.v_ent_person_images_grid_image and pass the root to bind.
 * bind performs the single child lookup and throws with the resource name if it fails.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VEntPersonImagesGridImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private VEntPersonImagesGridImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VEntPersonImagesGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEntPersonImagesGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the cell layout params from the parent without
    // adding it. Adding the view is left to the attachToParent flag, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.v_ent_person_images_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEntPersonImagesGridImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id is always iv_image when the block exits early, so a failure always
    // names that view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and a different root type throws ClassCastException.
      return new VEntPersonImagesGridImageBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

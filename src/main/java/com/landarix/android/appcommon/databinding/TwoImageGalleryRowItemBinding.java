/*
 * Wraps a row item layout with a ConstraintLayout root and one ImageView child. inflate creates
 * the layout and delegates to bind, which validates the image and exposes the root twice: as
 * getRoot() and as the public layout field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class TwoImageGalleryRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  private TwoImageGalleryRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageGalleryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageGalleryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here so the root, not the parent, is returned and bound; the manual
    // addView keeps the caller's attach request. A null parent is only valid when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.two_image_gallery_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryRowItemBinding bind(@NonNull View rootView) {
    // If the image is missing, the exception is thrown before the root cast is reached.
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a ConstraintLayout root; any other root view type fails with
    // ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new TwoImageGalleryRowItemBinding((ConstraintLayout) rootView, image, layout);
  }
}

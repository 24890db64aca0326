/*
 * Wraps a gallery page layout whose FrameLayout root holds a zoomable PhotoView. Both inflate
 * overloads build the layout and pass its root to bind. bind finds the image child and throws a
 * NullPointerException naming the missing id, so callers get either a fully wired binding or an
 * exception.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.landarix.android.appcommon.R;

public final class TwoImageGalleryPageSrcImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryImageContainer;

  @NonNull
  public final PhotoView ivImage;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private TwoImageGalleryPageSrcImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryImageContainer, @NonNull PhotoView ivImage) {
    this.rootView = rootView;
    this.galleryImageContainer = galleryImageContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageGalleryPageSrcImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachment off, so it returns the layout root rather than the
   * parent while still taking layout params from the parent; the root is added afterward on
   * request. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static TwoImageGalleryPageSrcImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_image_gallery_page_src_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryPageSrcImageBinding bind(@NonNull View rootView) {
    // The root view itself serves as the gallery image container.
    FrameLayout galleryImageContainer = (FrameLayout) rootView;

    PhotoView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
    if (ivImage == null) {
      // getResourceName gives the "package:type/entry" form, so the message names the id as
      // declared in resources.
      String missingId =
          rootView.getResources().getResourceName(R.id.iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TwoImageGalleryPageSrcImageBinding((FrameLayout) rootView, galleryImageContainer,
        ivImage);
  }
}

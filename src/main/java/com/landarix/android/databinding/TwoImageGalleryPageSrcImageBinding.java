/*
 * Binds the two_image_gallery_page_src_image layout, whose root FrameLayout doubles as
 * galleryImageContainer, so getRoot and that field return the same view. bind casts the root
 * first, then finds the image view by id. If the image view is absent, it throws a
 * NullPointerException naming the id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class TwoImageGalleryPageSrcImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout galleryImageContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  private TwoImageGalleryPageSrcImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout galleryImageContainer, @NonNull AppCompatImageView ivImage) {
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

  @NonNull
  public static TwoImageGalleryPageSrcImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true, addView attaches it and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.two_image_gallery_page_src_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryPageSrcImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    FrameLayout galleryImageContainer = (FrameLayout) rootView;

    // The root was already cast above, before any lookup, so a root that is not a FrameLayout
    // fails with ClassCastException rather than with the missing-view error.
    int id;
    // iv_image is the only id searched here; if it is missing, the break leaves that id for the
    // message built below.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new TwoImageGalleryPageSrcImageBinding((FrameLayout) rootView, galleryImageContainer,
          ivImage);
    }
    // getResourceName converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_web_images_exp_rv layout, whose root is itself a GalleryGridView, so bind needs no
 * child lookups and only checks for null and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.image.view.GalleryGridView;

public final class TwoWebImagesExpRvBinding implements ViewBinding {
  @NonNull
  private final GalleryGridView rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is the grid itself.
   */
  @NonNull
  public final GalleryGridView galleryRecycler;

  private TwoWebImagesExpRvBinding(@NonNull GalleryGridView rootView,
      @NonNull GalleryGridView galleryRecycler) {
    this.rootView = rootView;
    this.galleryRecycler = galleryRecycler;
  }

  @Override
  @NonNull
  public GalleryGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebImagesExpRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebImagesExpRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps bind working on the inflated grid; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.two_web_images_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebImagesExpRvBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a GalleryGridView.
    GalleryGridView galleryRecycler = (GalleryGridView) rootView;

    return new TwoWebImagesExpRvBinding((GalleryGridView) rootView, galleryRecycler);
  }
}

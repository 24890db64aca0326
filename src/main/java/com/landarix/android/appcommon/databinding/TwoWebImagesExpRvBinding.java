/*
 * Wraps the two_web_images_exp_rv layout, whose root is itself a GalleryGridView. bind casts the
 * root without any child lookup and stores it twice, so getRoot and galleryRecycler always return
 * the same object.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.image.view.GalleryGridView;

public final class TwoWebImagesExpRvBinding implements ViewBinding {
  @NonNull
  private final GalleryGridView rootView;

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
    // Inflated detached; the root is added to parent only when attachToParent is true, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.two_web_images_exp_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebImagesExpRvBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the gallery. A root of another type throws
    // ClassCastException.
    GalleryGridView galleryRecycler = (GalleryGridView) rootView;

    return new TwoWebImagesExpRvBinding((GalleryGridView) rootView, galleryRecycler);
  }
}

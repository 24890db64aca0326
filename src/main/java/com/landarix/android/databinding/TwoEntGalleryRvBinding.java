/*
 * Wraps a layout whose root is itself an ImageGalleryView, exposed both through getRoot_2 and the
 * imageGallery field, which point to the same object. inflate builds the layout, and bind takes
 * the root without searching for children.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;

public final class TwoEntGalleryRvBinding {
  @NonNull
  private final ImageGalleryView rootView;

  @NonNull
  public final ImageGalleryView imageGallery;

  private TwoEntGalleryRvBinding(@NonNull ImageGalleryView rootView,
      @NonNull ImageGalleryView imageGallery) {
    this.rootView = rootView;
    this.imageGallery = imageGallery;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public ImageGalleryView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEntGalleryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntGalleryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_ent_gallery_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntGalleryRvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; without this check, the cast below would
    // let null through, since casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    ImageGalleryView imageGallery = (ImageGalleryView) rootView;

    return new TwoEntGalleryRvBinding((ImageGalleryView) rootView, imageGallery);
  }
}

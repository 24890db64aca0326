/*
 * Binds a layout whose root is an ImageGalleryView with no required children. getRoot and the
 * imageGallery field return the same cast root, so either can be used.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.entertain.view.ImageGalleryView;

public final class TwoEntGalleryRvBinding implements ViewBinding {
  @NonNull
  private final ImageGalleryView rootView;

  @NonNull
  public final ImageGalleryView imageGallery;

  private TwoEntGalleryRvBinding(@NonNull ImageGalleryView rootView,
      @NonNull ImageGalleryView imageGallery) {
    this.rootView = rootView;
    this.imageGallery = imageGallery;
  }

  @Override
  @NonNull
  public ImageGalleryView getRoot() {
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
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The gallery is the root itself rather than a child, so there is no id lookup, and no
    // missing-view error is possible. A root of another class throws a ClassCastException.
    ImageGalleryView imageGallery = (ImageGalleryView) rootView;

    return new TwoEntGalleryRvBinding((ImageGalleryView) rootView, imageGallery);
  }
}

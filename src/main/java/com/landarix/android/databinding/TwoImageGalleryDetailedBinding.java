/*
 * Wraps the two_image_gallery_detailed layout, whose root view is itself the ViewPager. bind casts
 * that root once and stores it both as the root and as vpGallery, so getRoot and vpGallery return
 * the same object. No child lookups happen, so the only failures are a null root or a root that is
 * not a ViewPager.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.R;

public final class TwoImageGalleryDetailedBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager vpGallery;

  private TwoImageGalleryDetailedBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager vpGallery) {
    this.rootView = rootView;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageGalleryDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageGalleryDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_image_gallery_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryDetailedBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so a null root is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewPager vpGallery = (ViewPager) rootView;

    return new TwoImageGalleryDetailedBinding((ViewPager) rootView, vpGallery);
  }
}

/*
 * Wraps a detail gallery layout whose root view is itself the ViewPager, so the root and vpGallery
 * are the same object. inflate creates the view without letting the inflater attach it, adds it to
 * the parent only on request, and then calls bind, which checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.landarix.android.appcommon.R;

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
    View root = inflater.inflate(R.layout.two_image_gallery_detailed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryDetailedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id; a root that is not a ViewPager throws ClassCastException here.
    ViewPager vpGallery = (ViewPager) rootView;

    return new TwoImageGalleryDetailedBinding((ViewPager) rootView, vpGallery);
  }
}

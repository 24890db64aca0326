/*
 * Binds the carousel slide layout: its root FrameLayout, which is also exposed as
 * carouselItemContainer, and the ImageView found under it by id. Both inflate overloads end in
 * bind. bind checks for the required child and, if it is absent, fails with that child's resource
 * name.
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

public final class VTemplateImageCarouselItemSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout carouselItemContainer;

  @NonNull
  public final ImageView imageView;

  private VTemplateImageCarouselItemSlideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carouselItemContainer, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VTemplateImageCarouselItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VTemplateImageCarouselItemSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step. Parent only supplies layout params here, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_template_image_carousel_item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTemplateImageCarouselItemSlideBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id whose lookup failed.
    int id;
    missingId: {
      // The root itself is the container, so getRoot() and carouselItemContainer return the same
      // object. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout carouselItemContainer = (FrameLayout) rootView;

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new VTemplateImageCarouselItemSlideBinding((FrameLayout) rootView,
          carouselItemContainer, imageView);
    }
    // This is reached only through the break, with id still set to R.id.image_view, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

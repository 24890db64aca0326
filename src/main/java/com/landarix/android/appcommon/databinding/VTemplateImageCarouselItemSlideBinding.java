/*
 * Binds the v_template_image_carousel_item_slide layout: its root FrameLayout, also exposed as
 * carouselItemContainer, and an image view found by ID. The inflate overloads build the tree and
 * pass it to bind. bind throws with the resource name if the image view is missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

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
    // The layout is inflated without attaching so the caller's flag decides; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_template_image_carousel_item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VTemplateImageCarouselItemSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup. A root of the wrong type
      // therefore fails with a ClassCastException rather than the missing-view message.
      FrameLayout carouselItemContainer = (FrameLayout) rootView;

      // id is set before the search, so a break below reports image_view as the missing ID.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new VTemplateImageCarouselItemSlideBinding((FrameLayout) rootView,
          carouselItemContainer, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

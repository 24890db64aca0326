/*
 * Wraps a layout whose FrameLayout root also serves as the carousel container, with no child
 * lookups. inflate creates the root detached and attaches it only on request, then bind
 * null-checks the root and casts it for both fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoTemplateImageCarouselRvBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout templateCarouselContainer;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateImageCarouselRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateCarouselContainer) {
    this.rootView = rootView;
    this.templateCarouselContainer = templateCarouselContainer;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned. The parent may be null when no attachment
    // is requested.
    View root = inflater.inflate(R.layout.two_template_image_carousel_rv, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is the only rejection of a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A single root view is cast twice. It must be a FrameLayout, otherwise a ClassCastException
    // is thrown.
    return new TwoTemplateImageCarouselRvBinding((FrameLayout) rootView,
        (FrameLayout) rootView);
  }
}

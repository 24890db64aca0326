/*
 * Wraps the two_template_image_carousel_rv layout, whose FrameLayout root is also exposed as
 * templateCarouselContainer. Both fields point at the same view. bind does no child lookup; it
 * only rejects a null root and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class TwoTemplateImageCarouselRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout templateCarouselContainer;

  private TwoTemplateImageCarouselRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateCarouselContainer) {
    this.rootView = rootView;
    this.templateCarouselContainer = templateCarouselContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent's layout params; addView then attaches the root if asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.two_template_image_carousel_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateImageCarouselRvBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView. A root that is not a FrameLayout
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateCarouselContainer = (FrameLayout) rootView;

    return new TwoTemplateImageCarouselRvBinding((FrameLayout) rootView,
        templateCarouselContainer);
  }
}

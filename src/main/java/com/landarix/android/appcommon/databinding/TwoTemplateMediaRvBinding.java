/*
 * Wraps a layout whose FrameLayout root is itself the media container, so no child views are
 * looked up. inflate builds the root detached and optionally attaches it. bind rejects a null root
 * and casts it once for each field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoTemplateMediaRvBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same view as rootView, because bind supplies the root for both.
   */
  @NonNull
  public final FrameLayout templateMediaContainer;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateMediaRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateMediaContainer) {
    this.rootView = rootView;
    this.templateMediaContainer = templateMediaContainer;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateMediaRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMediaRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call yields the layout root rather than the parent.
    View root = inflater.inflate(R.layout.two_template_media_rv, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMediaRvBinding bind(@NonNull View rootView) {
    // The sole input check, since no lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One root cast to FrameLayout twice. Any other root type throws a ClassCastException.
    return new TwoTemplateMediaRvBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}

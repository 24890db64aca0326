/*
 * Wraps the two_template_media_rv layout, whose FrameLayout root is also exposed as
 * templateMediaContainer. Both fields refer to one view. bind skips child lookups and only
 * null-checks and casts the root.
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

public final class TwoTemplateMediaRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Identical to rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final FrameLayout templateMediaContainer;

  private TwoTemplateMediaRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateMediaContainer) {
    this.rootView = rootView;
    this.templateMediaContainer = templateMediaContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateMediaRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMediaRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached; addView does the attaching when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.two_template_media_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMediaRvBinding bind(@NonNull View rootView) {
    // Names rootView in the exception for a null root. The cast after it throws ClassCastException
    // for a non-FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateMediaContainer = (FrameLayout) rootView;

    return new TwoTemplateMediaRvBinding((FrameLayout) rootView, templateMediaContainer);
  }
}

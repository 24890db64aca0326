/*
 * Binds the two_template_text_rv layout, whose root is a FrameLayout with no children resolved by
 * id. bind only casts the root, so getRoot and templateSimpleContainer hand back one and the same
 * FrameLayout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class TwoTemplateTextRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout templateSimpleContainer;

  private TwoTemplateTextRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateSimpleContainer) {
    this.rootView = rootView;
    this.templateSimpleContainer = templateSimpleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTextRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTextRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the root rather than the parent. Attaching
    // by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_template_text_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTextRvBinding bind(@NonNull View rootView) {
    // Null fails here with the message "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the container, so nothing can be missing. A non-FrameLayout root throws
    // ClassCastException.
    FrameLayout templateSimpleContainer = (FrameLayout) rootView;

    return new TwoTemplateTextRvBinding((FrameLayout) rootView, templateSimpleContainer);
  }
}

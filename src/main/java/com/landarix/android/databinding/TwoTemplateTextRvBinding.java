/*
 * Binds the two_template_text_rv layout, whose FrameLayout root doubles as
 * templateSimpleContainer, so the binding needs no id lookups. inflate produces the view and, when
 * asked, adds it to the parent before bind wraps it.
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

public final class TwoTemplateTextRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind passes one cast view into both constructor
   * parameters.
   */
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
    View root = inflater.inflate(R.layout.two_template_text_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTextRvBinding bind(@NonNull View rootView) {
    // Since @NonNull is only an annotation, this check gives a null root a clear message; a
    // non-FrameLayout root then fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateSimpleContainer = (FrameLayout) rootView;

    return new TwoTemplateTextRvBinding((FrameLayout) rootView, templateSimpleContainer);
  }
}

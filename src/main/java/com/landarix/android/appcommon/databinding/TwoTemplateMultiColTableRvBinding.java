/*
 * Binds the two_template_multi_col_table_rv layout, whose root is a FrameLayout with no children
 * looked up by id. bind only casts the root, so getRoot and templateMultiColContainer return the
 * same FrameLayout.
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

public final class TwoTemplateMultiColTableRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout templateMultiColContainer;

  private TwoTemplateMultiColTableRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateMultiColContainer) {
    this.rootView = rootView;
    this.templateMultiColContainer = templateMultiColContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateMultiColTableRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMultiColTableRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the inflated root rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.two_template_multi_col_table_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMultiColTableRvBinding bind(@NonNull View rootView) {
    // A null input fails here with the bare message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container itself, so no lookup can fail. A root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout templateMultiColContainer = (FrameLayout) rootView;

    return new TwoTemplateMultiColTableRvBinding((FrameLayout) rootView, templateMultiColContainer);
  }
}

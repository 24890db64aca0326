/*
 * Wraps the two_template_multi_col_table_rv layout, whose FrameLayout root is also exposed as
 * templateMultiColContainer. The two fields are the same view. bind looks up no children; it only
 * null-checks the root and casts it.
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

public final class TwoTemplateMultiColTableRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, set from the cast root in bind.
   */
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
    // Inflated unattached with layout params taken from parent; addView attaches the root on
    // request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.two_template_multi_col_table_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMultiColTableRvBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming rootView. A root that is not a FrameLayout throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateMultiColContainer = (FrameLayout) rootView;

    return new TwoTemplateMultiColTableRvBinding((FrameLayout) rootView,
        templateMultiColContainer);
  }
}

/*
 * Wraps a layout whose FrameLayout root is also the container it exposes, with no child lookups.
 * inflate builds the root detached and attaches it only when asked. bind null-checks the root and
 * casts it once for each field.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoTemplateDescriptiveTextRvBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView; bind never searches for a separate child.
   */
  @NonNull
  public final FrameLayout templateDescriptiveContainer;

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  private TwoTemplateDescriptiveTextRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateDescriptiveContainer) {
    this.rootView = rootView;
    this.templateDescriptiveContainer = templateDescriptiveContainer;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachment is left to the next step.
    View root = inflater.inflate(R.layout.two_template_descriptive_text_rv, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding bind(@NonNull View rootView) {
    // The only guard on the input, since no view lookups happen that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the one root view. A root that is not a FrameLayout throws a
    // ClassCastException at the cast.
    return new TwoTemplateDescriptiveTextRvBinding((FrameLayout) rootView,
        (FrameLayout) rootView);
  }
}

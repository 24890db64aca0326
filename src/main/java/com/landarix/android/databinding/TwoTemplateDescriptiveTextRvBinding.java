/*
 * Wraps the two_template_descriptive_text_rv layout, whose FrameLayout root is also exposed as
 * templateDescriptiveContainer. Both fields refer to the same view. bind performs no child lookup;
 * it rejects a null root and casts it.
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

public final class TwoTemplateDescriptiveTextRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final FrameLayout templateDescriptiveContainer;

  private TwoTemplateDescriptiveTextRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateDescriptiveContainer) {
    this.rootView = rootView;
    this.templateDescriptiveContainer = templateDescriptiveContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached with parent's layout params; addView then attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.two_template_descriptive_text_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateDescriptiveTextRvBinding bind(@NonNull View rootView) {
    // Fails with a message naming rootView before the cast. A root that is not a FrameLayout then
    // throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateDescriptiveContainer = (FrameLayout) rootView;

    return new TwoTemplateDescriptiveTextRvBinding((FrameLayout) rootView,
        templateDescriptiveContainer);
  }
}

/*
 * Binds the two_template_table_layout_content_text layout, whose root is one HoundTextView with no
 * children to resolve. The inflate overloads both end in bind, which null-checks and casts the
 * root.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateTableLayoutContentTextBinding implements ViewBinding {
  @NonNull
  private final HoundTextView rootView;

  private TwoTemplateTableLayoutContentTextBinding(@NonNull HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the inflated text view, not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.two_template_table_layout_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTableLayoutContentTextBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type than HoundTextView throws ClassCastException.
    return new TwoTemplateTableLayoutContentTextBinding((HoundTextView) rootView);
  }
}

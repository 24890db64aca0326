/*
 * Binds the two_template_two_col_table_rv layout, whose root is a FrameLayout with no looked-up
 * children. bind only casts the root, so templateTwoColContainer and getRoot refer to the same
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

public final class TwoTemplateTwoColTableRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout templateTwoColContainer;

  private TwoTemplateTwoColTableRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout templateTwoColContainer) {
    this.rootView = rootView;
    this.templateTwoColContainer = templateTwoColContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateTwoColTableRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateTwoColTableRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the inflated root, not the parent. An
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_template_two_col_table_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTwoColTableRvBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no lookup can fail. A root of another type throws
    // ClassCastException.
    FrameLayout templateTwoColContainer = (FrameLayout) rootView;

    return new TwoTemplateTwoColTableRvBinding((FrameLayout) rootView, templateTwoColContainer);
  }
}

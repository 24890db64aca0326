/*
 * Binds the two_template_two_col_table_rv layout, a FrameLayout root exposed both through getRoot
 * and as templateTwoColContainer. Every path from inflate ends in bind, which does a null check
 * and a cast but no child lookup.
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

public final class TwoTemplateTwoColTableRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never a separate child: it is the root view under a second name, so changes to one are changes
   * to the other.
   */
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
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the addView step below.
    View root = inflater.inflate(R.layout.two_template_two_col_table_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateTwoColTableRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout templateTwoColContainer = (FrameLayout) rootView;

    return new TwoTemplateTwoColTableRvBinding((FrameLayout) rootView, templateTwoColContainer);
  }
}

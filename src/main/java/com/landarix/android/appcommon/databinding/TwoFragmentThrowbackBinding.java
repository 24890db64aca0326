/*
 * Binds the two_fragment_throwback layout, whose binding exposes only its FrameLayout root.
 * inflate builds the tree and hands its root to bind, which wraps it without looking up any child
 * view.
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

public final class TwoFragmentThrowbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoFragmentThrowbackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentThrowbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentThrowbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the parent shape layout params without
    // attaching the view; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.two_fragment_throwback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentThrowbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs a FrameLayout root; any other View type throws ClassCastException.
    return new TwoFragmentThrowbackBinding((FrameLayout) rootView);
  }
}

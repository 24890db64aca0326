/*
 * Binds a layout with no id-bearing children, so the binding carries only its FrameLayout root.
 * Views come from inflate, which inflates detached and optionally attaches to a parent, or from
 * bind. TwoNavigationRvBinding uses bind to wrap an included copy of this layout.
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

public final class TwoNavigateButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoNavigateButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNavigateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNavigateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand after a detached inflate keeps root on the FrameLayout;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_navigate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNavigateButtonBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException naming rootView, and any view that is not a
    // FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoNavigateButtonBinding((FrameLayout) rootView);
  }
}

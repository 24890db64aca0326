/*
 * Binds the two_navigate_button layout, which has no child views looked up by id, so the binding
 * holds only its FrameLayout root; TwoNavigationRvBinding also uses it to wrap the view found
 * under navigate_button.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;

public final class TwoNavigateButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  private TwoNavigateButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static TwoNavigateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNavigateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_navigate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNavigateButtonBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast; a
    // non-null view that is not a FrameLayout fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoNavigateButtonBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the two_loading_view_rounded layout by holding only its root FrameLayout. No child views
 * are looked up, so bind cannot fail on a missing id. inflate inflates the layout and hands the
 * root to bind.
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

public final class TwoLoadingViewRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoLoadingViewRoundedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLoadingViewRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLoadingViewRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_loading_view_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLoadingViewRoundedBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout succeeds, so without this check a null root would yield a
    // binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoLoadingViewRoundedBinding((FrameLayout) rootView);
  }
}

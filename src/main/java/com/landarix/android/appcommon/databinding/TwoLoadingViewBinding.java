/*
 * Binds the two_loading_view layout, which needs no child lookups. bind treats the root
 * FrameLayout itself as loadingView, so loadingView and getRoot() are the same object. inflate
 * inflates the layout and forwards its root to bind.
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

public final class TwoLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingView;

  private TwoLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLoadingViewBinding bind(@NonNull View rootView) {
    // No id lookup touches rootView first, so this check is what stops a null root from becoming a
    // binding with null fields, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout loadingView = (FrameLayout) rootView;

    return new TwoLoadingViewBinding((FrameLayout) rootView, loadingView);
  }
}

/*
 * Binds two_loading_view, whose root FrameLayout is itself the loading view, so bind makes no
 * lookups and fails only on a null root or a root of another class.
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

public final class TwoLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root; both fields reference one FrameLayout.
   */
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
    // Casting null never throws in Java, so without this check a null root would be stored in both
    // fields with no error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The loading view is taken as the root itself rather than searched for beneath it.
    FrameLayout loadingView = (FrameLayout) rootView;

    return new TwoLoadingViewBinding((FrameLayout) rootView, loadingView);
  }
}

/*
 * Wraps the two_chat_loading_view_rounded layout, a FrameLayout root with no child views exposed,
 * so bind only null-checks and casts it.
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

/**
 * This class wraps the root view and provides direct access to it.
 * You will be using this in your code if you specifically need
 * to access its properties.
 */
public final class TwoChatLoadingViewRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoChatLoadingViewRoundedBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding inflate(@NonNull final LayoutInflater inflater) {
    // Creates a detached view; with no parent, the inflater builds no layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // attachToRoot is not forwarded to the inflater, so the view handed to bind is always the
    // inflated FrameLayout and never the parent.
    final View root_ = inflater.inflate(R.layout.two_chat_loading_view_rounded, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding bind(@NonNull final View rootView) {
    // Rejected before the cast, because casting null would succeed and wrap a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoChatLoadingViewRoundedBinding((FrameLayout) rootView);
  }
}

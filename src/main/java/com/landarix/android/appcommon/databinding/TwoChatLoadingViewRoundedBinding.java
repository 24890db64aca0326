/*
 * Wraps the two_chat_loading_view_rounded layout, whose root is a FrameLayout with no child views
 * looked up by id. inflate builds the layout, optionally adds it to a parent and passes it to
 * bind, which TwoCustomCommChatRecentlyPlayedBinding also calls for its loading_view child.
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

public final class TwoChatLoadingViewRoundedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private TwoChatLoadingViewRoundedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_chat_loading_view_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoChatLoadingViewRoundedBinding bind(@NonNull View rootView) {
    // No ids are searched, so this null check and the cast below are the only checks; a root that
    // is not a FrameLayout fails with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoChatLoadingViewRoundedBinding((FrameLayout) rootView);
  }
}

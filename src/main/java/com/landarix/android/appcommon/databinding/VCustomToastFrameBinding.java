/*
 * Wraps the custom toast frame layout, which exposes only its FrameLayout root and no child views.
 * bind needs no lookups: it rejects null and casts the view, and the inflate overloads simply feed
 * their inflated root into it.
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

public final class VCustomToastFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VCustomToastFrameBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCustomToastFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCustomToastFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; attaching on request
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.v_custom_toast_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCustomToastFrameBinding bind(@NonNull View rootView) {
    // An explicit check gives a NullPointerException naming rootView, since no child lookup would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new VCustomToastFrameBinding((FrameLayout) rootView);
  }
}

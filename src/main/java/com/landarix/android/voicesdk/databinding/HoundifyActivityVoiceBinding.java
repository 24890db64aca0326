/*
 * Binds the voice activity layout, whose root is a single FrameLayout that also serves as the
 * content container, so both fields hold the same view.
 */
package com.landarix.android.voicesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.voicesdk.R;

public final class HoundifyActivityVoiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  public HoundifyActivityVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoundifyActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoundifyActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the parent still supplies layout
    // params; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.houndify_activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoundifyActivityVoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout contentRoot = (FrameLayout) rootView;

    return new HoundifyActivityVoiceBinding((FrameLayout) rootView, contentRoot);
  }
}

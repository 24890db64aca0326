/*
 * Binds the playback layout, whose FrameLayout root has no named children, so the object exposes
 * only getRoot. bind does no id lookup and can fail only on a null or non-FrameLayout root.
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

public final class ActivityPlaybackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Keeps only the root, since the layout declares no child views to expose.
   */
  private ActivityPlaybackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaybackBinding bind(@NonNull View rootView) {
    // The null check runs despite @NonNull, since that annotation does nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException results if the inflated root is not a FrameLayout.
    return new ActivityPlaybackBinding((FrameLayout) rootView);
  }
}

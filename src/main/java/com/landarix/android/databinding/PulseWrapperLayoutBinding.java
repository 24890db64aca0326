/*
 * Binds pulse_wrapper_layout, exposing only its FrameLayout root, so there are no child views to
 * resolve.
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

public final class PulseWrapperLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PulseWrapperLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulseWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulseWrapperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself; when attachToParent is true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.pulse_wrapper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulseWrapperLayoutBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check keeps getRoot() from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new PulseWrapperLayoutBinding((FrameLayout) rootView);
  }
}

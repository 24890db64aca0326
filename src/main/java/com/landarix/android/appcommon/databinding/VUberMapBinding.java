/*
 * Binds a layout with no child views exposed. It holds its root as a plain View, so any root type
 * is accepted.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class VUberMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VUberMapBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters. Attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.v_uber_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberMapBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument; no cast or lookup follows
    // that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VUberMapBinding(rootView);
  }
}

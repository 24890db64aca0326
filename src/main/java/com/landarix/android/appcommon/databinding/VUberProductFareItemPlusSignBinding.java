/*
 * Binds a layout whose FrameLayout root is its only exposed view, so bind needs no ID lookups.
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

public final class VUberProductFareItemPlusSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VUberProductFareItemPlusSignBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUberProductFareItemPlusSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUberProductFareItemPlusSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters. A true value adds the
    // view afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.v_uber_product_fare_item_plus_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductFareItemPlusSignBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming the argument before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with a ClassCastException.
    return new VUberProductFareItemPlusSignBinding((FrameLayout) rootView);
  }
}

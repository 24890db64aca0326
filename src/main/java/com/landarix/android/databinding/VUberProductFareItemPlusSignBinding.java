/*
 * Wraps the root FrameLayout of the fare-item plus-sign layout. No child is looked up, so
 * inflating reduces to building the view and casting its root.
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
    // Parent only shapes the layout params here. The view joins parent in the next step, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.v_uber_product_fare_item_plus_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUberProductFareItemPlusSignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new VUberProductFareItemPlusSignBinding((FrameLayout) rootView);
  }
}

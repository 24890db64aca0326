/*
 * Wraps the bidirectional divider layout with only its LinearLayout root, since no child views are
 * looked up. inflate builds R.layout.bidirectional_divider, and bind casts and wraps the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class BidirectionalDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BidirectionalDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidirectionalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the divider's root layout_* attributes are ignored, so the caller must set
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidirectionalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bidirectional_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidirectionalDividerBinding bind(@NonNull View rootView) {
    // Nothing is looked up, so null is rejected here explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout fails with ClassCastException.
    return new BidirectionalDividerBinding((LinearLayout) rootView);
  }
}

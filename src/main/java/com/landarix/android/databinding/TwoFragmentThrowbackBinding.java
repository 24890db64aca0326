/*
 * Binds the two_fragment_throwback layout, whose only exposed view is its FrameLayout root. There
 * are no child fields, so bind does no ID lookups; it only checks the root for null and casts it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.R;

public final class TwoFragmentThrowbackBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoFragmentThrowbackBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoFragmentThrowbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFragmentThrowbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_fragment_throwback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFragmentThrowbackBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only case reported
    // with NullPointerException; a root that is not a FrameLayout throws ClassCastException on the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoFragmentThrowbackBinding((FrameLayout) rootView);
  }
}

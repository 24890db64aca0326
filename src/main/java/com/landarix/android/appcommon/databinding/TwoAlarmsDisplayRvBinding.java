/*
 * Wraps a layout made of one FrameLayout that serves as both root and tapTarget, so bind does no
 * id lookups and has no missing-view error path.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;

public final class TwoAlarmsDisplayRvBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tapTarget;

  private TwoAlarmsDisplayRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tapTarget) {
    this.rootView = rootView;
    this.tapTarget = tapTarget;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAlarmsDisplayRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAlarmsDisplayRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated FrameLayout itself because attachToRoot is false; attaching happens
    // only through the explicit addView.
    View root = inflater.inflate(R.layout.two_alarms_display_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAlarmsDisplayRvBinding bind(@NonNull View rootView) {
    // This is the only null check and gives a NullPointerException named rootView; the casts below
    // would pass null through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout tapTarget = (FrameLayout) rootView;

    return new TwoAlarmsDisplayRvBinding((FrameLayout) rootView, tapTarget);
  }
}

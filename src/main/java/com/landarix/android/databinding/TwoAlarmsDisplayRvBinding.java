/*
 * Turns the two_alarms_display_rv layout into a binding whose root and tapTarget field are the
 * same FrameLayout. With no child lookups, bind only rejects a null root and casts the root.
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

@SuppressWarnings("unused")
public final class TwoAlarmsDisplayRvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tapTarget;

  private TwoAlarmsDisplayRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tapTarget) {
    this.rootView = rootView;
    this.tapTarget = tapTarget;
  }

  @Override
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
    View root = inflater.inflate(R.layout.two_alarms_display_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAlarmsDisplayRvBinding bind(@NonNull View rootView) {
    // A null root would pass through both casts unchanged, so this explicit check is what stops a
    // binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout. tapTarget and rootView then
    // refer to one object.
    FrameLayout tapTarget = (FrameLayout) rootView;

    return new TwoAlarmsDisplayRvBinding((FrameLayout) rootView, tapTarget);
  }
}

/*
 * Binds a layout whose only view of interest is its root, an AppTimerView, so no child lookups are
 * made. inflate builds the view and optionally attaches it to parent; bind casts it and exposes
 * the same instance as both root and timerView.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.timer.view.AppTimerView;

public final class TwoTimerItemBinding implements ViewBinding {
  @NonNull
  private final AppTimerView rootView;

  @NonNull
  public final AppTimerView timerView;

  private TwoTimerItemBinding(@NonNull AppTimerView rootView, @NonNull AppTimerView timerView) {
    this.rootView = rootView;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public AppTimerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and done by addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.two_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppTimerView timerView = (AppTimerView) rootView;

    return new TwoTimerItemBinding((AppTimerView) rootView, timerView);
  }
}

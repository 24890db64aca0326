/*
 * Binds the two_timer_item layout, whose root view is an AppTimerView with no bound children.
 * getRoot and timerView both return that same object, so either can be used to reach the timer
 * view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    View root = inflater.inflate(R.layout.two_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTimerItemBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null does not fail. Without this
    // check, a null would be stored in both @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The timer view is the root itself, so no search is needed. If the layout's root is not an
    // AppTimerView, this cast throws ClassCastException.
    AppTimerView timer_view = (AppTimerView) rootView;

    return new TwoTimerItemBinding((AppTimerView) rootView, timer_view);
  }
}

/*
 * Gives typed access to a timer list layout: a FrameLayout root holding one container for timers
 * and another for the empty state. inflate builds R.layout.app_timer_list_view and can add it to a
 * parent. bind looks up both containers before creating the instance, so callers never get a
 * binding with either container missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class AppTimerListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found by no_timer_container; it is checked before timer_container.
   */
  @NonNull
  public final FrameLayout noTimerContainer;

  /**
   * A LinearLayout found by timer_container; a view of another type under that id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final LinearLayout timerContainer;

  private AppTimerListViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout noTimerContainer, @NonNull LinearLayout timerContainer) {
    this.rootView = rootView;
    this.noTimerContainer = noTimerContainer;
    this.timerContainer = timerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppTimerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are ignored until params are set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTimerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_timer_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTimerListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Two lookups in order. If no_timer_container is absent, the block exits at once and
    // timer_container is never searched, even if it exists.
    missingId: {
      id = R.id.no_timer_container;
      FrameLayout noTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTimerContainer == null) {
        break missingId;
      }

      id = R.id.timer_container;
      LinearLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException here.
      return new AppTimerListViewBinding((FrameLayout) rootView, noTimerContainer, timerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the timer list layout so callers get its root frame and two required child containers as
 * typed fields instead of repeated id lookups. Either inflate overload builds the layout and
 * passes its root to bind, and bind can also be called on a view that was already built. bind
 * finds each container under the root and throws before any instance exists if one is missing, so
 * every field of a constructed binding is non-null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class AppTimerListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout noTimerContainer;

  @NonNull
  public final LinearLayout timerContainer;

  /**
   * Private, so instances come only from bind after both children have been found.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppTimerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // while attaching stays under the caller's flag; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.app_timer_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppTimerListViewBinding bind(@NonNull View rootView) {
    int missingId;
    ID_MISSING: {
      int noTimerContainer = R.id.no_timer_container;
      FrameLayout noTimerContainer_;
      int timerContainer = R.id.timer_container;
      LinearLayout timerContainer_;

      noTimerContainer_ = ViewBindings.findChildViewById(rootView, noTimerContainer);

      if (noTimerContainer_ == null)
      {
        missingId = noTimerContainer;
        break ID_MISSING;
      }

      timerContainer_ = ViewBindings.findChildViewById(rootView, timerContainer);

      if (timerContainer_ == null)
      {
        missingId = timerContainer;
        break ID_MISSING;
      }

      return new AppTimerListViewBinding((FrameLayout) rootView, noTimerContainer_, timerContainer_);
    }

    // Reached only after a break, with missingId holding the first id whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

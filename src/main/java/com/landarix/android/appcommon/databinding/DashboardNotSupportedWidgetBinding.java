/*
 * A plain view binding, not a data binding, for the dashboard "not supported" widget layout. It
 * exposes only the root CardView, through getRoot. Both inflate overloads inflate the layout and
 * pass the root to bind, which wraps it in a new instance. This binding has no dirty flags,
 * variables or rebinding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.landarix.android.appcommon.R;

/**
 * A view binding for layout resource
 * {@code R.layout/dashboard_not_supported_widget}.
 */
@SuppressWarnings("unchecked")
public final class DashboardNotSupportedWidgetBinding {
  @NonNull
  private final CardView rootView;

  private DashboardNotSupportedWidgetBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNotSupportedWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNotSupportedWidgetBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params. The root is added afterwards, and addView throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_not_supported_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNotSupportedWidgetBinding bind(@NonNull View rootView) {
    // The explicit null check throws NullPointerException with the message "rootView" instead of
    // wrapping a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a CardView.
    return new DashboardNotSupportedWidgetBinding((CardView) rootView);
  }
}

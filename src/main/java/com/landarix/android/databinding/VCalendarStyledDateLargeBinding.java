/*
 * Binds the v_calendar_styled_date_large layout, a FrameLayout root whose one required child is
 * dateContentContainer. The inflate overloads inflate that layout and call bind, which checks the
 * single child and throws if it is missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

public final class VCalendarStyledDateLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateContentContainer;

  /**
   * Keeps the root and the container that the day content goes into; both are set only by bind.
   */
  private VCalendarStyledDateLargeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dateContentContainer) {
    this.rootView = rootView;
    this.dateContentContainer = dateContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarStyledDateLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarStyledDateLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.v_calendar_styled_date_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarStyledDateLargeBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if replaces the labeled block that bindings with more
    // views use.
    int id = R.id.date_content_container;
    FrameLayout dateContentContainer = ViewBindings.findChildViewById(rootView, id);
    if (dateContentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new VCalendarStyledDateLargeBinding((FrameLayout) rootView, dateContentContainer);
  }
}

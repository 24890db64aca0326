/*
 * Binds the dashboard_calendar_placeholder layout, whose ConstraintLayout root is also exposed as
 * loadingLayout next to two ImageView descendants. Both inflate methods delegate to bind. bind
 * looks up first_placeholder, takes loadingLayout straight from the root, then looks up
 * second_placeholder. A missing image view stops binding with a NullPointerException naming its
 * id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;

/**
 * A view Binding object can be used to reference views defined in the
 * res/layout/dashboard_calendar_placeholder.xml.
 */
public final class DashboardCalendarPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstPlaceholder;

  /**
   * Holds the same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView secondPlaceholder;

  private DashboardCalendarPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstPlaceholder, @NonNull ConstraintLayout loadingLayout,
      @NonNull ImageView secondPlaceholder) {
    this.rootView = rootView;
    this.firstPlaceholder = firstPlaceholder;
    this.loadingLayout = loadingLayout;
    this.secondPlaceholder = secondPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_calendar_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.first_placeholder;
      ImageView firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      // loadingLayout is taken from the root itself rather than looked up, because
      // findChildViewById only searches below the root and could never return it. The cast throws
      // ClassCastException for any root that is not a ConstraintLayout.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.second_placeholder;
      ImageView secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      return new DashboardCalendarPlaceholderBinding((ConstraintLayout) rootView, firstPlaceholder,
          loadingLayout, secondPlaceholder);
    }
    // Reached only through a break, so the message names first_placeholder or second_placeholder,
    // never loading_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

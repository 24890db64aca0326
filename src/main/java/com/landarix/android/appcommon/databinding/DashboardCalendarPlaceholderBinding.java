/*
 * Binds the dashboard_calendar_placeholder layout: a ConstraintLayout root holding two ImageView
 * placeholders. inflate inflates the layout detached, optionally adds it to parent, and then calls
 * bind. bind finds both images by id, uses the root itself as loadingLayout, and throws if either
 * image is missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;

public final class DashboardCalendarPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstPlaceholder;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView secondPlaceholder;

  /**
   * The constructor is private, so instances come only from bind. rootView and loadingLayout are
   * given the same object there.
   */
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
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dashboard_calendar_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Any break leaves id set to the lookup that failed. If second_placeholder is absent, for
    // example, the error message names that id, not first_placeholder.
    missingId: {
      id = R.id.first_placeholder;
      ImageView firstPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceholder == null) {
        break missingId;
      }

      // No lookup is needed because loadingLayout is the root itself. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout loadingLayout = (ConstraintLayout) rootView;

      id = R.id.second_placeholder;
      ImageView secondPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceholder == null) {
        break missingId;
      }

      // Reached only when both images were found. The root is cast a second time for the rootView
      // field.
      return new DashboardCalendarPlaceholderBinding((ConstraintLayout) rootView, firstPlaceholder,
          loadingLayout, secondPlaceholder);
    }
    // Builds the readable resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

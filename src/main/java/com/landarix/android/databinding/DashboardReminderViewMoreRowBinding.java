/*
 * Binds the dashboard_reminder_view_more_row layout, a ConstraintLayout root holding a divider and
 * a text view named viewAllRemindersButton. inflate feeds the new root into bind, which looks up
 * divider and then view_all_reminders_button. It builds the object only when both exist and
 * otherwise throws with the name of the first missing id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardReminderViewMoreRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView viewAllRemindersButton;

  private DashboardReminderViewMoreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull HoundTextView viewAllRemindersButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.viewAllRemindersButton = viewAllRemindersButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardReminderViewMoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_reminder_view_more_row, parent, false);
    // Attaching is done here rather than by the inflater, so bind always gets the row itself and
    // not the parent. A null parent with the flag set throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardReminderViewMoreRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If divider had been missing, the block would already have exited, so a failure here can
      // only mean this id is absent.
      id = R.id.view_all_reminders_button;
      HoundTextView viewAllRemindersButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRemindersButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DashboardReminderViewMoreRowBinding((ConstraintLayout) rootView, divider,
          viewAllRemindersButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

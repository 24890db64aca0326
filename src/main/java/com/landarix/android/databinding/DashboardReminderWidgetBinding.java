/*
 * Binds the dashboard_reminder_widget layout: a CardView root with a create-reminder image, a
 * divider, a LinearLayout container and a title text. Both inflate overloads end in bind, which
 * checks the four ids in order and passes them to the private constructor only when all are
 * present. Any missing id ends the search and is reported by name in a NullPointerException.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardReminderWidgetBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dashboardCreateReminder;

  @NonNull
  public final View divider;

  /**
   * Bound as a LinearLayout. A view of another type under reminders_container would make the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout remindersContainer;

  @NonNull
  public final HoundTextView title;

  private DashboardReminderWidgetBinding(@NonNull CardView rootView,
      @NonNull ImageView dashboardCreateReminder, @NonNull View divider,
      @NonNull LinearLayout remindersContainer, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.dashboardCreateReminder = dashboardCreateReminder;
    this.divider = divider;
    this.remindersContainer = remindersContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardReminderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the next step, so the view
    // returned here is the card itself.
    View root = inflater.inflate(R.layout.dashboard_reminder_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardReminderWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the constructor call and falls through to the code that names
    // the failed id.
    missingId: {
      id = R.id.dashboard_create_reminder;
      ImageView dashboardCreateReminder = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCreateReminder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reminders_container;
      LinearLayout remindersContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindersContainer == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DashboardReminderWidgetBinding((CardView) rootView, dashboardCreateReminder,
          divider, remindersContainer, title);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null. For
    // example, it is R.id.reminders_container when the first two lookups succeed and the third
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a reminder list layout with a LinearLayout root and exposes four required child views.
 * inflate creates the tree, attaches it to a parent only when asked, and passes it to bind. bind
 * checks bottom_button, divider, no_reminders_text and reminder_list in that order and throws
 * naming the first absent one, so a returned binding has all four fields set.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoReminderVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView bottomButton;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup without a cast error.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView noRemindersText;

  @NonNull
  public final LinearLayout reminderList;

  private TwoReminderVhBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView bottomButton,
      @NonNull View divider, @NonNull HoundTextView noRemindersText,
      @NonNull LinearLayout reminderList) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.divider = divider;
    this.noRemindersText = noRemindersText;
    this.reminderList = reminderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoReminderVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoReminderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters. When attachToParent is true the root is added to
    // it afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.two_reminder_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoReminderVhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_button;
      HoundTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_reminders_text;
      HoundTextView noRemindersText = ViewBindings.findChildViewById(rootView, id);
      if (noRemindersText == null) {
        break missingId;
      }

      id = R.id.reminder_list;
      // The lookup result is cast to LinearLayout on assignment, so another widget type under
      // reminder_list raises ClassCastException rather than the missing-view error.
      LinearLayout reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // The root is cast only once all four children are found, so a missing child is reported
      // before a wrong root type.
      return new TwoReminderVhBinding((LinearLayout) rootView, bottomButton, divider,
          noRemindersText, reminderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

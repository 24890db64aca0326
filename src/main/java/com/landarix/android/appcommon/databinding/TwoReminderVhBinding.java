/*
 * Wraps the two_reminder_vh layout: a LinearLayout root with a bottom button, a divider, a
 * no-reminders text and a reminder list container. inflate creates the view, optionally attaches
 * it, and calls bind. bind looks the four children up in a fixed order and either builds the
 * binding or throws naming the first missing child.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoReminderVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView bottomButton;

  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView noRemindersText;

  @NonNull
  public final LinearLayout reminderList;

  private TwoReminderVhBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView bottomButton, @NonNull View divider,
      @NonNull HoundTextView noRemindersText, @NonNull LinearLayout reminderList) {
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
    View root = inflater.inflate(R.layout.two_reminder_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoReminderVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_button, divider, no_reminders_text, reminder_list; id is
    // reassigned before each, so after a break it holds the first one not found.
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
      LinearLayout reminderList = ViewBindings.findChildViewById(rootView, id);
      if (reminderList == null) {
        break missingId;
      }

      // Reached only once all four children exist; the root must be a LinearLayout or the cast
      // throws.
      return new TwoReminderVhBinding((LinearLayout) rootView, bottomButton, divider,
          noRemindersText, reminderList);
    }
    // Missing-view path: the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

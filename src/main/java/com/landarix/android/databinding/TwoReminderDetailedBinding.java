/*
 * Binds a reminder detail layout on a ConstraintLayout root and gives typed access to its eleven
 * required child views, which are of mixed widget types. inflate builds the tree and attaches it
 * to a parent only when asked. bind then resolves every id in the alphabetical order of the id
 * names and throws on the first one missing. A binding exists only once all eleven views are
 * found, so code using it can read any field without null checks.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundEditText;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoReminderDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarmClock;

  /**
   * Barrier is a ConstraintLayout helper, but here it is looked up and null-checked like any other
   * child view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final HoundTextView date;

  @NonNull
  public final SwitchCompat dateTimeSwitch;

  @NonNull
  public final AppCompatButton deleteButton;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup without a cast error. The
   * same holds for secondDivider.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatButton markDoneButton;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final HoundTextView setDateTime;

  @NonNull
  public final HoundEditText subject;

  @NonNull
  public final HoundTextView time;

  /**
   * Only bind calls this private constructor, and only after each argument has been found, so
   * every field is non-null once a binding exists.
   */
  private TwoReminderDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmClock, @NonNull Barrier barrier, @NonNull HoundTextView date,
      @NonNull SwitchCompat dateTimeSwitch, @NonNull AppCompatButton deleteButton,
      @NonNull View firstDivider, @NonNull AppCompatButton markDoneButton,
      @NonNull View secondDivider, @NonNull HoundTextView setDateTime, @NonNull HoundEditText subject,
      @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.alarmClock = alarmClock;
    this.barrier = barrier;
    this.date = date;
    this.dateTimeSwitch = dateTimeSwitch;
    this.deleteButton = deleteButton;
    this.firstDivider = firstDivider;
    this.markDoneButton = markDoneButton;
    this.secondDivider = secondDivider;
    this.setDateTime = setDateTime;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoReminderDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only layout parameters come from parent. When attachToParent is
    // true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.two_reminder_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoReminderDetailedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both date and time were absent, only date would be named, because it is checked
      // earlier.
      id = R.id.alarm_clock;
      ImageView alarmClock = ViewBindings.findChildViewById(rootView, id);
      if (alarmClock == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.date;
      HoundTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_time_switch;
      // The generic lookup is cast to SwitchCompat on assignment, so a view of a different class
      // under this id raises ClassCastException rather than the missing-view error.
      SwitchCompat dateTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSwitch == null) {
        break missingId;
      }

      id = R.id.delete_button;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.mark_done_button;
      AppCompatButton markDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (markDoneButton == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.set_date_time;
      HoundTextView setDateTime = ViewBindings.findChildViewById(rootView, id);
      if (setDateTime == null) {
        break missingId;
      }

      id = R.id.subject;
      HoundEditText subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eleven lookups, so a missing child is reported
      // before a wrong root type.
      return new TwoReminderDetailedBinding((ConstraintLayout) rootView, alarmClock, barrier, date,
          dateTimeSwitch, deleteButton, firstDivider, markDoneButton, secondDivider, setDateTime,
          subject, time);
    }
    // getResourceName converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

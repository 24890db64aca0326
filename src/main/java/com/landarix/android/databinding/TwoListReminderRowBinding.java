/*
 * Binds one two_list_reminder_row, a ConstraintLayout root holding a checkbox, an icon and two
 * HoundTextView fields. inflate creates the row detached, optionally adds it with addView, and
 * hands the new view to bind, which looks up the four children in declared order. The first absent
 * child aborts with an exception naming its id. A root of another class fails the ConstraintLayout
 * cast only after all four lookups succeed.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoListReminderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox completedCheckbox;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final HoundTextView subject;

  @NonNull
  public final HoundTextView time;

  private TwoListReminderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox completedCheckbox, @NonNull ImageView rightIcon,
      @NonNull HoundTextView subject, @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.completedCheckbox = completedCheckbox;
    this.rightIcon = rightIcon;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no parent layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoListReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_list_reminder_row, parent, false);
    // Adding here rather than through the inflater keeps the row view as the returned root; a true
    // flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoListReminderRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit; id always carries the id tried
    // last, which is the one reported.
    missingId: {
      id = R.id.completed_checkbox;
      CheckBox completedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (completedCheckbox == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.subject;
      HoundTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.time;
      HoundTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new TwoListReminderRowBinding((ConstraintLayout) rootView, completedCheckbox,
          rightIcon, subject, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

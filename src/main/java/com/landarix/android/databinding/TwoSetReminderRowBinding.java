/*
 * Binds one reminder row, a ConstraintLayout holding three HoundTextViews: an edit button, a
 * subject and a time. inflate creates the row unattached and hands it to bind. bind finds
 * edit_button, subject and time by id in that order under the root. The first one missing ends
 * binding with a NullPointerException naming its id.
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

public final class TwoSetReminderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView editButton;

  @NonNull
  public final HoundTextView subject;

  @NonNull
  public final HoundTextView time;

  private TwoSetReminderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView editButton, @NonNull HoundTextView subject,
      @NonNull HoundTextView time) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.subject = subject;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSetReminderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached only when attachToParent is true, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.two_set_reminder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSetReminderRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming that view, so only a row with
    // all three children reaches the return.
    missingId: {
      id = R.id.edit_button;
      // Searches the root's descendants; the root itself is not matched even if it carries this
      // id.
      HoundTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // after the lookups succeed.
      return new TwoSetReminderRowBinding((ConstraintLayout) rootView, editButton, subject, time);
    }
    // Reached only by break; with subject and time both missing, subject is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

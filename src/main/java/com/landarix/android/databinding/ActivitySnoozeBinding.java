/*
 * Binds the activity_snooze layout: a ConstraintLayout root with a title, an options RecyclerView,
 * and snooze and cancel HoundButtons. Instances come from inflate, which builds the tree and
 * forwards to bind, or from bind directly. bind searches the four IDs in order and throws
 * NullPointerException naming the first absent one. Holding the references avoids a lookup each
 * time the buttons or the list are used.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class ActivitySnoozeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundButton cancelButton;

  /**
   * Only the view is held; no adapter or layout manager is set here, so the caller attaches them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final HoundButton snoozeButton;

  @NonNull
  public final HoundTextView title;

  private ActivitySnoozeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundButton cancelButton, @NonNull RecyclerView optionsRecycler,
      @NonNull HoundButton snoozeButton, @NonNull HoundTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.optionsRecycler = optionsRecycler;
    this.snoozeButton = snoozeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens on the next lines and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnoozeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it names the missing view; a layout
      // lacking snooze_button leaves id at R.id.snooze_button.
      id = R.id.cancel_button;
      HoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.snooze_button;
      HoundButton snoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeButton == null) {
        break missingId;
      }

      id = R.id.title;
      HoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySnoozeBinding((ConstraintLayout) rootView, cancelButton, optionsRecycler,
          snoozeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

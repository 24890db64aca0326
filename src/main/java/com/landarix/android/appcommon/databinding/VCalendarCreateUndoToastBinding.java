/*
 * Binds a layout with a LinearLayout root holding a single text view, undo_create_event_button.
 * Inflating, with or without attaching to a parent, and binding an existing view all go through
 * bind. bind builds the binding only when that one view is found.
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

public final class VCalendarCreateUndoToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView undoCreateEventButton;

  private VCalendarCreateUndoToastBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView undoCreateEventButton) {
    this.rootView = rootView;
    this.undoCreateEventButton = undoCreateEventButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarCreateUndoToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarCreateUndoToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated LinearLayout; attaching happens only via addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.v_calendar_create_undo_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarCreateUndoToastBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // This is the only lookup, so a failure always names undo_create_event_button.
    missingId: {
      id = R.id.undo_create_event_button;
      HoundTextView undoCreateEventButton = ViewBindings.findChildViewById(rootView, id);
      if (undoCreateEventButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new VCalendarCreateUndoToastBinding((LinearLayout) rootView, undoCreateEventButton);
    }
    // The id is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a dialog layout with a LinearLayout root and two text views used as the yes and no
 * buttons. Inflation, optional attaching and binding all lead into bind. bind finds no_button and
 * then yes_button by id, and throws naming the first one missing.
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

public final class VAddressbookDiscardMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView noButton;

  @NonNull
  public final HoundTextView yesButton;

  private VAddressbookDiscardMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView noButton, @NonNull HoundTextView yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VAddressbookDiscardMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog content stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VAddressbookDiscardMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false; a true attachToParent then
    // calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.v_addressbook_discard_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VAddressbookDiscardMessageDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // no_button is checked before yes_button, so when both are absent the exception names
    // no_button.
    missingId: {
      id = R.id.no_button;
      HoundTextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      HoundTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; another root type throws
      // ClassCastException.
      return new VAddressbookDiscardMessageDialogBinding((LinearLayout) rootView, noButton,
          yesButton);
    }
    // The missing int id is resolved to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

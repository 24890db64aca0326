/*
 * Binds the activity_text_search_basic_action_dialog layout: a LinearLayout root with a message
 * and yes and no controls, all three HoundTextView. Callers get an instance from an inflate
 * overload or by binding an existing tree, and both paths go through bind. bind looks up
 * dialog_message, no_button and yes_button in that order and throws naming the first one missing.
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

public final class ActivityTextSearchBasicActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView dialogMessage;

  /**
   * The yes and no controls are text views rather than Buttons, so any click handling is attached
   * by the caller through these fields.
   */
  @NonNull
  public final HoundTextView noButton;

  @NonNull
  public final HoundTextView yesButton;

  private ActivityTextSearchBasicActionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView dialogMessage, @NonNull HoundTextView noButton,
      @NonNull HoundTextView yesButton) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSearchBasicActionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSearchBasicActionDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached on the next lines and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_search_basic_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchBasicActionDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // Order decides what is reported: a layout lacking both buttons breaks at no_button, and
    // yes_button is never searched.
    missingId: {
      id = R.id.dialog_message;
      HoundTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTextSearchBasicActionDialogBinding((LinearLayout) rootView, dialogMessage,
          noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the message view and the yes and no views of the
 * activity_text_search_basic_action_dialog layout, whose root is a LinearLayout. Inflation always
 * goes through bind, which finds the three children by id in the order message, no, yes. If one is
 * absent, bind throws a NullPointerException naming the first missing id; otherwise it returns a
 * binding with all three views set.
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

public final class ActivityTextSearchBasicActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView dialogMessage;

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
    // Inflated detached so the method gets the new view back while parent still supplies its
    // layout params. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_search_basic_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSearchBasicActionDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, leaving id on the view that failed, and control
    // falls to the throw below.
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

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTextSearchBasicActionDialogBinding((LinearLayout) rootView, dialogMessage,
          noButton, yesButton);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

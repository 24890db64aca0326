/*
 * Binds the discard-message dialog layout, a LinearLayout holding the no and yes buttons as
 * HoundTextViews. Both inflate overloads end in bind, which looks up each button by ID under the
 * root. bind fails fast with the resource name of the first button it cannot find, so the returned
 * binding never holds a null button.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VAddressbookDiscardMessageDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HoundTextView noButton;

  public final HoundTextView yesButton;

  private VAddressbookDiscardMessageDialogBinding(LinearLayout rootView, HoundTextView noButton,
      HoundTextView yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VAddressbookDiscardMessageDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VAddressbookDiscardMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_addressbook_discard_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VAddressbookDiscardMessageDialogBinding bind(View rootView) {
    // id is set again before each lookup, so when a lookup returns null, id still names that view
    // for the error message after the labeled block.
    int id;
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

      // The root is cast to LinearLayout only after both buttons are found, so a root of the wrong
      // type surfaces as ClassCastException only once the children check out.
      return new VAddressbookDiscardMessageDialogBinding((LinearLayout) rootView, noButton,
          yesButton);
    }
    // getResourceName gives the full "package:id/name" form. For example, a missing yes button
    // yields a message ending in "id/yes_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

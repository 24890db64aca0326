/*
 * Wraps the two_valid_contact_recipient_edit_text_view layout, whose single view is a
 * HoundRecipientEditText that serves as the root. There are no child lookups, so inflate just
 * builds the view, and bind only checks for null and casts.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;
import com.landarix.android.vertical.email.view.HoundRecipientEditText;

public final class TwoValidContactRecipientEditTextViewBinding implements ViewBinding {
  @NonNull
  private final HoundRecipientEditText rootView;

  private TwoValidContactRecipientEditTextViewBinding(@NonNull HoundRecipientEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundRecipientEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoValidContactRecipientEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoValidContactRecipientEditTextViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_valid_contact_recipient_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoValidContactRecipientEditTextViewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails at once with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a HoundRecipientEditText; any other type throws
    // ClassCastException.
    return new TwoValidContactRecipientEditTextViewBinding((HoundRecipientEditText) rootView);
  }
}

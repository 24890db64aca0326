/*
 * Wraps the email recipient input layout, whose root is itself a HoundRecipientEditText and which
 * exposes no child views. bind rejects null and casts the given view, and both inflate overloads
 * end there.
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

public final class VEmailComposeRecipientEditTextBinding implements ViewBinding {
  @NonNull
  private final HoundRecipientEditText rootView;

  private VEmailComposeRecipientEditTextBinding(@NonNull HoundRecipientEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoundRecipientEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static VEmailComposeRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VEmailComposeRecipientEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the edit text itself rather than the parent.
    View root = inflater.inflate(R.layout.v_email_compose_recipient_edit_text, parent, false);
    if (attachToParent) {
      // Attaching on request needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailComposeRecipientEditTextBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that reports a null root, naming
    // rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any view other than a
    // HoundRecipientEditText.
    return new VEmailComposeRecipientEditTextBinding((HoundRecipientEditText) rootView);
  }
}

/*
 * Binds the v_email_compose_recipient_edit_text layout, whose root is itself a
 * HoundRecipientEditText, so the binding carries that single view and no children. Both inflate
 * overloads delegate to bind, which null-checks and casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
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
    // The root is inflated detached, so bind receives the edit text rather than the parent. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.v_email_compose_recipient_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VEmailComposeRecipientEditTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a HoundRecipientEditText throws a ClassCastException here.
    return new VEmailComposeRecipientEditTextBinding((HoundRecipientEditText) rootView);
  }
}

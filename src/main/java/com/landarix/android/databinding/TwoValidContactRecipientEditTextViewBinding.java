/*
 * Wraps a layout whose root is a HoundRecipientEditText with no child views to find, so the
 * binding holds only that root. inflate expands the layout and passes it to bind, which checks for
 * null and casts.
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

@SuppressWarnings("all")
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
    // attachToRoot false keeps the returned view the edit text itself, so bind can cast it.
    View root = inflater.inflate(R.layout.two_valid_contact_recipient_edit_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoValidContactRecipientEditTextViewBinding bind(@NonNull View rootView) {
    // With no children to look up, bind can fail in only two ways: a null root, reported here as a
    // NullPointerException with message rootView, or a root of another type, which fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TwoValidContactRecipientEditTextViewBinding((HoundRecipientEditText) rootView);
  }
}

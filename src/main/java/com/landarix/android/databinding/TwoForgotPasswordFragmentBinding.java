/*
 * Binds a ConstraintLayout root holding a TextInputEditText, a TextInputLayout and an
 * AppCompatButton. inflate creates the root detached, optionally adds it to the parent, and then
 * bind resolves the children by id. The root is stored twice, as the binding root and as
 * linearLayout, so both fields refer to the same object.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.R;

public final class TwoForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AppCompatButton resetButton;

  private TwoForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull ConstraintLayout linearLayout, @NonNull AppCompatButton resetButton) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.linearLayout = linearLayout;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent. Attaching is left to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The root view itself is the "linear_layout" container
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // linearLayout needs no lookup and cannot be missing, so only email, email_layout and
      // reset_button can reach the missing-id path. A root that is not a ConstraintLayout fails at
      // the cast above, but only after email and email_layout were found.
      id = R.id.reset_button;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Both root arguments are the same rootView instance, cast once here and once above.
      return new TwoForgotPasswordFragmentBinding((ConstraintLayout) rootView, email, emailLayout,
          linearLayout, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

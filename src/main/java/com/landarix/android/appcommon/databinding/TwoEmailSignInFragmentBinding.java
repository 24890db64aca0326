/*
 * Binds the sign-in screen layout to typed view references. Each inflate path loads the layout and
 * can add it to a parent, then passes the root to bind. Bind looks up nine required child views by
 * id and stores them in final fields that callers read directly. If any one child is missing, the
 * whole bind fails with a NullPointerException naming that id, so a binding with some fields unset
 * is never built.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEmailSignInFragmentBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HoundTextView createAccountButton;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final HoundTextView forgotPasswordButton;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * Private, so an instance can only be made by bind, after every argument has been found.
   */
  private TwoEmailSignInFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HoundTextView createAccountButton, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull HoundTextView forgotPasswordButton,
      @NonNull ConstraintLayout linearLayout, @NonNull TextInputEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatButton signInButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.emailLayout = emailLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.linearLayout = linearLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: with no parent, parent-derived layout params are not applied, and the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Attaching is left false and done by hand
    // below, so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.two_email_sign_in_fragment, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both email and
      // password were absent, only the email id would be reported.
      id = R.id.create_account_button;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. A match of another class fails with a ClassCastException.
      HoundTextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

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

      id = R.id.forgot_password_button;
      HoundTextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, even when every
      // child was found.
      return new TwoEmailSignInFragmentBinding((RelativeLayout) rootView, createAccountButton,
          email, emailLayout, forgotPasswordButton, linearLayout, password, passwordLayout,
          scrollView, signInButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the email sign-in screen, a RelativeLayout root with email and password input fields and
 * their TextInputLayout wrappers, a sign-in button, create-account and forgot-password text views,
 * a ScrollView and a ConstraintLayout. inflate builds the layout, and bind resolves the nine
 * children by ID one after another, in the order the fields are declared. The results are stored
 * in public final fields for the screen's code to use. If any child is absent, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once an instance exists.
 */
public final class TwoEmailSignInFragmentBinding {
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

  /**
   * Holds the ConstraintLayout found under R.id.linearLayout; the field name follows that ID, not
   * the view's type.
   */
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

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false keeps the inflater from attaching, and the
    // attach below is done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.two_email_sign_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEmailSignInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first failure; id always holds the ID last
    // searched, which is the one reported after the block.
    missingId: {
      id = R.id.create_account_button;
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

      // The type returned by findChildViewById is inferred from this variable, so a view of a
      // different class under this ID fails with ClassCastException rather than a null result.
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

      // Reaching here means all nine lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new TwoEmailSignInFragmentBinding((RelativeLayout) rootView, createAccountButton,
          email, emailLayout, forgotPasswordButton, linearLayout, password, passwordLayout,
          scrollView, signInButton);
    }
    // For example, a layout lacking the sign-in button yields "Missing required view with ID: "
    // followed by the full resource name of sign_in_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

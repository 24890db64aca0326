/*
 * Binds the two_sign_in_buttons_fragment layout, a ConstraintLayout root, to fields for a button
 * row and a create-account HoundTextView, and also exposes the root under the name linearLayout.
 * bind looks up the two children by ID and fails with a NullPointerException naming the first one
 * absent. Both inflate overloads end in bind after inflating and optionally attaching the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSignInButtonsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final HoundTextView createAccountButton;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private TwoSignInButtonsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull HoundTextView createAccountButton,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.createAccountButton = createAccountButton;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSignInButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSignInButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_sign_in_buttons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSignInButtonsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      HoundTextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // The root layout itself is also exposed as linearLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout already fails at the cast above with a
      // ClassCastException. So only button_layout and create_account_button can lead to the
      // missing-view error below, and with both absent, button_layout is the one reported.
      return new TwoSignInButtonsFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          createAccountButton, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose ConstraintLayout root holds a LinearLayout of buttons and a HoundTextView
 * for creating an account. The linearLayout field is the root itself: bind does not look it up by
 * ID but reuses the root view, so getRoot() and linearLayout return the same object. Only the two
 * children are searched for, and the first one that is absent ends in a NullPointerException
 * naming it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSignInButtonsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final HoundTextView createAccountButton;

  /**
   * Holds the same object as rootView, typed as ConstraintLayout.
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
    // Inflated detached with attachToRoot false, so root is this layout's own ConstraintLayout. It
    // is attached by hand below if requested.
    View root = inflater.inflate(R.layout.two_sign_in_buttons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSignInButtonsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child lookups can take the missing-ID path; the root field comes from a cast,
    // with no search.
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

      // Taken from the root by cast and not by ID search, so this step cannot reach the missing-ID
      // path. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new TwoSignInButtonsFragmentBinding((ConstraintLayout) rootView, buttonLayout,
          createAccountButton, linearLayout);
    }
    // id holds the ID of whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

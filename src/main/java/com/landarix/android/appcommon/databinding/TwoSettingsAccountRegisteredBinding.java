/*
 * Wraps an inflated account-settings layout whose root is a ConstraintLayout and exposes its two
 * HoundTextViews and one ImageView as final fields. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing view to bind. Both paths end in bind, which looks
 * up each child by id and builds the holder only when all three are found. The fields are fixed at
 * construction, so one instance stays tied to one view tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSettingsAccountRegisteredBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView email;

  @NonNull
  public final HoundTextView name;

  @NonNull
  public final ImageView profile;

  private TwoSettingsAccountRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView email, @NonNull HoundTextView name, @NonNull ImageView profile) {
    this.rootView = rootView;
    this.email = email;
    this.name = name;
    this.profile = profile;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, widened to View so callers that only need the generic
    // root type can use it.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view yet. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.two_settings_account_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one so that a break leaves it
    // holding the first id that was not found. For example, if email and name resolve but profile
    // does not, the exception names the profile id.
    missingId: {
      id = R.id.email;
      HoundTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      HoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were found.
      return new TwoSettingsAccountRegisteredBinding((ConstraintLayout) rootView, email, name,
          profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the registered-account panel, a ConstraintLayout holding the email and name HoundTextViews
 * and a profile ImageView. inflate creates it unattached and passes it to bind. bind finds email,
 * name and profile by id in that order. The first one missing stops binding with a
 * NullPointerException naming its id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSettingsAccountRegisteredBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true; a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.two_settings_account_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsAccountRegisteredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a break leaves id set to the lookup that failed, so only a tree with all
    // three children reaches the return.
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
      // profile must be an ImageView; a view with this id of another type throws
      // ClassCastException here.
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // All three children are present here, and the root is cast last to ConstraintLayout.
      return new TwoSettingsAccountRegisteredBinding((ConstraintLayout) rootView, email, name,
          profile);
    }
    // Reached only by break; with name and profile both missing, name is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

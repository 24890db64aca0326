/*
 * Binds the account register panel, a ConstraintLayout holding login, message and register
 * HoundTextViews. inflate builds it unattached and passes it to bind. bind looks up the three
 * children by id in that order. The first one missing stops binding with a NullPointerException
 * that names its id, so the layout must define all three with these types.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoSettingsAccountRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HoundTextView login;

  @NonNull
  public final HoundTextView message;

  @NonNull
  public final HoundTextView register;

  private TwoSettingsAccountRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HoundTextView login, @NonNull HoundTextView message,
      @NonNull HoundTextView register) {
    this.rootView = rootView;
    this.login = login;
    this.message = message;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoSettingsAccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; it is added to parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_settings_account_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsAccountRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is assigned before each lookup, so after a break it names the child that failed.
    missingId: {
      id = R.id.login;
      // Returns null when no descendant of the root has this id; a view with the id but not a
      // HoundTextView throws ClassCastException here.
      HoundTextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message;
      HoundTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.register;
      HoundTextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a wrong root type shows up only once the
      // children are found.
      return new TwoSettingsAccountRegisterBinding((ConstraintLayout) rootView, login, message,
          register);
    }
    // Only a break reaches here; if login and register are both missing, login is named since it
    // is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

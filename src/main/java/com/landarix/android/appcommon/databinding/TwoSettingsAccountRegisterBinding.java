/*
 * Wraps the two_settings_account_register layout, exposing its login, message and register text
 * views. inflate builds the tree from the layout resource, adds it to a parent only when asked,
 * and passes the root to bind. bind looks up the three children in order and throws on the first
 * missing one, so an instance always holds all three.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoSettingsAccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only supplies layout params until the optional
    // addView below.
    View root = inflater.inflate(R.layout.two_settings_account_register, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoSettingsAccountRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent child; e.g. if
    // message is missing, login is found and the exception names message.
    missingId: {
      id = R.id.login;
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

      // The root is cast to ConstraintLayout only after the three lookups succeed.
      return new TwoSettingsAccountRegisterBinding((ConstraintLayout) rootView, login, message,
          register);
    }
    // Resource name of the child that was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the two_dialog_test_firebase_login layout, a RelativeLayout with an email EditText, a
 * password EditText and a HoundTextView label for each. The inflate overloads create the view tree
 * and pass it to bind, which finds the four children by id and fails fast on the first absent one.
 * The binding holds only the view references and has no logic for the entered text.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDialogTestFirebaseLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText loginEmailEdit;

  @NonNull
  public final HoundTextView loginEmailLabel;

  @NonNull
  public final EditText loginPasswordEdit;

  @NonNull
  public final HoundTextView loginPasswordLabel;

  private TwoDialogTestFirebaseLoginBinding(@NonNull RelativeLayout rootView,
                                            @NonNull EditText loginEmailEdit,
                                            @NonNull HoundTextView loginEmailLabel,
                                            @NonNull EditText loginPasswordEdit,
                                            @NonNull HoundTextView loginPasswordLabel) {
    this.rootView = rootView;
    this.loginEmailEdit = loginEmailEdit;
    this.loginEmailLabel = loginEmailLabel;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordLabel = loginPasswordLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDialogTestFirebaseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogTestFirebaseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. With attachToParent set to true, it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.two_dialog_test_firebase_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogTestFirebaseLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the error names the failing view. If
    // login_password_label is the only absent view, three lookups succeed, id ends as
    // login_password_label's id, and the message names it.
    missingId: {
      id = R.id.login_email_edit;
      EditText loginEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEdit == null) {
        break missingId;
      }

      id = R.id.login_email_label;
      HoundTextView loginEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailLabel == null) {
        break missingId;
      }

      id = R.id.login_password_edit;
      EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      id = R.id.login_password_label;
      HoundTextView loginPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordLabel == null) {
        break missingId;
      }

      // All four children are non-null here, matching the @NonNull fields. The root is cast to
      // RelativeLayout only at this point.
      return new TwoDialogTestFirebaseLoginBinding((RelativeLayout) rootView, loginEmailEdit,
          loginEmailLabel, loginPasswordEdit, loginPasswordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

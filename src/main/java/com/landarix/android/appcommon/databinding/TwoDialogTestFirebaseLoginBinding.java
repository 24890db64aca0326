/*
 * Holds typed references to the email and password fields and their labels in a login dialog
 * layout whose root is a RelativeLayout. inflate builds the tree from the layout resource and
 * hands its root to bind, and bind can also wrap a tree built elsewhere. bind searches the root's
 * descendants for the four required ids in turn and throws on the first one that is absent, so a
 * returned instance always has every field set.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoDialogTestFirebaseLoginBinding {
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
      @NonNull EditText loginEmailEdit, @NonNull HoundTextView loginEmailLabel,
      @NonNull EditText loginPasswordEdit, @NonNull HoundTextView loginPasswordLabel) {
    this.rootView = rootView;
    this.loginEmailEdit = loginEmailEdit;
    this.loginEmailLabel = loginEmailLabel;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginPasswordLabel = loginPasswordLabel;
  }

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
    // The parent is given only for its layout params, and attaching happens below, so
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_dialog_test_firebase_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogTestFirebaseLoginBinding bind(@NonNull View rootView) {
    int id;
    // The order is email edit, email label, password edit, password label. With both labels
    // missing, the error reports only the email label, because the block exits at the first null.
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

      // The root is cast without a check, so a tree whose top view is not a RelativeLayout fails
      // here with ClassCastException even after every child was found.
      return new TwoDialogTestFirebaseLoginBinding((RelativeLayout) rootView, loginEmailEdit,
          loginEmailLabel, loginPasswordEdit, loginPasswordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

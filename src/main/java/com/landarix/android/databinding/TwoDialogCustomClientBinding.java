/*
 * Binds the two_dialog_custom_client layout, a RelativeLayout holding two EditText fields for a
 * client id and a client key, each paired with a HoundTextView label. Both inflate overloads end
 * in bind, which looks up the four children by id in declaration order and throws on the first one
 * it cannot find. The binding only holds these references and keeps no other state.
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

public final class TwoDialogCustomClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText clientIdEdit;

  @NonNull
  public final HoundTextView clientIdLabel;

  @NonNull
  public final EditText clientKeyEdit;

  @NonNull
  public final HoundTextView clientKeyLabel;

  private TwoDialogCustomClientBinding(@NonNull RelativeLayout rootView,
                                       @NonNull EditText clientIdEdit,
                                       @NonNull HoundTextView clientIdLabel,
                                       @NonNull EditText clientKeyEdit,
                                       @NonNull HoundTextView clientKeyLabel) {
    this.rootView = rootView;
    this.clientIdEdit = clientIdEdit;
    this.clientIdLabel = clientIdLabel;
    this.clientKeyEdit = clientKeyEdit;
    this.clientKeyLabel = clientKeyLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoDialogCustomClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogCustomClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the explicit addView below does the
    // attaching. So attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.two_dialog_custom_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogCustomClientBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is edit, label, edit, label. Because id is overwritten before each search,
    // the thrown message names exactly the view that failed. For example, it names client_key_edit
    // when client_id_edit and client_id_label were both found.
    missingId: {
      id = R.id.client_id_edit;
      EditText clientIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (clientIdEdit == null) {
        break missingId;
      }

      id = R.id.client_id_label;
      HoundTextView clientIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientIdLabel == null) {
        break missingId;
      }

      id = R.id.client_key_edit;
      EditText clientKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (clientKeyEdit == null) {
        break missingId;
      }

      id = R.id.client_key_label;
      HoundTextView clientKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientKeyLabel == null) {
        break missingId;
      }

      return new TwoDialogCustomClientBinding((RelativeLayout) rootView, clientIdEdit,
          clientIdLabel, clientKeyEdit, clientKeyLabel);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

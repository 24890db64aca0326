/*
 * Binds the two_dialog_custom_client layout: a RelativeLayout root with paired label and EditText
 * views for client id and client key. inflate builds the tree and calls bind. bind resolves
 * client_id_edit, client_id_label, client_key_edit and client_key_label in that order and throws
 * NullPointerException naming the first missing one. The binding only holds the views and reads no
 * text from the fields.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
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

  private TwoDialogCustomClientBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EditText clientIdEdit, @NonNull final HoundTextView clientIdLabel,
      @NonNull final EditText clientKeyEdit, @NonNull final HoundTextView clientKeyLabel) {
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
  public static TwoDialogCustomClientBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoDialogCustomClientBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false means parent only supplies layout params. The optional
    // addView below attaches the root and requires a non-null parent.
    final View root = inflater.inflate(R.layout.two_dialog_custom_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoDialogCustomClientBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's break statements all lead to the one throw after it, with id left at the lookup
    // that returned null.
    missingId: {
      id = R.id.client_id_edit;
      // The edit fields are plain android.widget.EditText, while the labels are HoundTextView.
      // Each view's class must match its field type or the assignment throws ClassCastException.
      final EditText clientIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (clientIdEdit == null) {
        break missingId;
      }

      id = R.id.client_id_label;
      final HoundTextView clientIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientIdLabel == null) {
        break missingId;
      }

      // Lookups alternate between edit and label views, so a missing client_key_edit is reported
      // even when both client id views are present.
      id = R.id.client_key_edit;
      final EditText clientKeyEdit = ViewBindings.findChildViewById(rootView, id);
      if (clientKeyEdit == null) {
        break missingId;
      }

      id = R.id.client_key_label;
      final HoundTextView clientKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientKeyLabel == null) {
        break missingId;
      }

      // All four views are non-null at this point; the root must be a RelativeLayout.
      return new TwoDialogCustomClientBinding((RelativeLayout) rootView, clientIdEdit,
          clientIdLabel, clientKeyEdit, clientKeyLabel);
    }
    // For example, if only client_key_label is absent, three lookups succeed and the message names
    // client_key_label.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

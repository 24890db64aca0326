/*
 * Wraps a row layout that holds a text label and a checkbox, and exposes both along with the row's
 * root as typed fields. The inflate overloads build the view tree from the layout resource and
 * pass it to bind. Bind finds each child by ID under the root and fails with the first missing
 * child's resource name. A caller that inflated the tree itself can call bind directly.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundCheckBox;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DialogInCarBluetoothRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView btSetupDevice;

  @NonNull
  public final HoundCheckBox checkbox;

  /**
   * This is the same object as rootView, because bind fills it by casting the root instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout inCarBtSetupRow;

  private DialogInCarBluetoothRowBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView btSetupDevice, @NonNull HoundCheckBox checkbox,
      @NonNull LinearLayout inCarBtSetupRow) {
    this.rootView = rootView;
    this.btSetupDevice = btSetupDevice;
    this.checkbox = checkbox;
    this.inCarBtSetupRow = inCarBtSetupRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInCarBluetoothRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarBluetoothRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that suit that parent. Attaching is a
    // separate step, and when attachToParent is true, parent must not be null or the addView call
    // throws.
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothRowBinding bind(@NonNull View rootView) {
    // Each lookup leaves its ID in id, so a miss breaks out to report that view.
    int id;
    missingId: {
      // Lookups run in source order, so if both children are missing, only bt_setup_device is
      // named in the error.
      id = R.id.bt_setup_device;
      HoundTextView btSetupDevice = ViewBindings.findChildViewById(rootView, id);
      if (btSetupDevice == null) {
        break missingId;
      }

      id = R.id.checkbox;
      HoundCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayout inCarBtSetupRow = (LinearLayout) rootView;

      return new DialogInCarBluetoothRowBinding((LinearLayout) rootView, btSetupDevice, checkbox,
          inCarBtSetupRow);
    }
    // getResourceName returns the full package:type/entry form, so a missing checkbox ends the
    // message with a name ending in :id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

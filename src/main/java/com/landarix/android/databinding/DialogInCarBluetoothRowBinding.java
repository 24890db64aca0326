/*
 * Holds typed references for one row of an in-car Bluetooth list: a text view, a checkbox, and the
 * row's root LinearLayout. The inflate overloads build the row and pass its root to bind. bind
 * looks up the two children by id and reuses the root itself as the third field. If either child
 * is absent, bind fails at once with a NullPointerException naming it.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInCarBluetoothRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row root itself. When attachToParent is set,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_in_car_bluetooth_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInCarBluetoothRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only bt_setup_device and checkbox are searched. If both are absent, only bt_setup_device is
    // reported, because the first break ends the block.
    missingId: {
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

      // findChildViewById searches inside the root's children and never matches the root itself,
      // so the root is taken directly. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout inCarBtSetupRow = (LinearLayout) rootView;

      return new DialogInCarBluetoothRowBinding((LinearLayout) rootView, btSetupDevice, checkbox,
          inCarBtSetupRow);
    }
    // Reached only through a break, so id still holds the child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

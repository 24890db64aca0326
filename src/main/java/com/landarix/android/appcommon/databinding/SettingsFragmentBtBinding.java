/*
 * Binds the settings_fragment_bt layout, a ScrollView root holding a HoundTextView for sco_devices
 * and a SettingsRowView for sco_row. inflate creates and optionally attaches the tree, then bind
 * looks up both children by ID. The binding is returned only when both are found; otherwise an
 * exception names the first missing one.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.screen.settings.view.SettingsRowView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SettingsFragmentBtBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HoundTextView scoDevices;

  @NonNull
  public final SettingsRowView scoRow;

  private SettingsFragmentBtBinding(@NonNull ScrollView rootView,
      @NonNull HoundTextView scoDevices, @NonNull SettingsRowView scoRow) {
    this.rootView = rootView;
    this.scoDevices = scoDevices;
    this.scoRow = scoRow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. addView below does the attaching, so with
    // attachToParent true parent must be non-null.
    View root = inflater.inflate(R.layout.settings_fragment_bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run sco_devices then sco_row. If both are absent the message reports sco_devices,
    // because the first failure breaks out.
    missingId: {
      id = R.id.sco_devices;
      HoundTextView scoDevices = ViewBindings.findChildViewById(rootView, id);
      if (scoDevices == null) {
        break missingId;
      }

      id = R.id.sco_row;
      SettingsRowView scoRow = ViewBindings.findChildViewById(rootView, id);
      if (scoRow == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new SettingsFragmentBtBinding((ScrollView) rootView, scoDevices, scoRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

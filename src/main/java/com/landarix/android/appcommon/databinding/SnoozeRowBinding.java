/*
 * Binds the snooze_row layout, a LinearLayout holding a HoundTextView option and an
 * AppCompatRadioButton, to typed fields. Both inflate overloads funnel into bind, which resolves
 * option first and radio_btn second. It throws a NullPointerException naming the first id not
 * found, and otherwise builds the instance through the private constructor.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class SnoozeRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView option;

  @NonNull
  public final AppCompatRadioButton radioBtn;

  private SnoozeRowBinding(@NonNull LinearLayout rootView, @NonNull HoundTextView option,
      @NonNull AppCompatRadioButton radioBtn) {
    this.rootView = rootView;
    this.option = option;
    this.radioBtn = radioBtn;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new row is appended as the last child of parent through
    // addView. A null parent in that case throws before bind runs.
    View root = inflater.inflate(R.layout.snooze_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.option;
      HoundTextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      AppCompatRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new SnoozeRowBinding((LinearLayout) rootView, option, radioBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the alarm day layout, whose root is itself a HoundTextView and has no other bound
 * children. Inflating goes through bind, which checks for null and casts.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VAlarmDayBinding implements ViewBinding {
  private final HoundTextView rootView;

  private VAlarmDayBinding(HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public HoundTextView getRoot() {
    return rootView;
  }

  public static VAlarmDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VAlarmDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so that attaching stays under the flag below. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.v_alarm_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VAlarmDayBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a HoundTextView.
    return new VAlarmDayBinding((HoundTextView) rootView);
  }
}

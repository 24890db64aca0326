/*
 * Binds the highlighted alarm day layout, whose root is a single HoundTextView exposed by getRoot.
 * It mirrors the plain day binding apart from the layout resource it inflates.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VAlarmDayHighlightedBinding implements ViewBinding {
  private final HoundTextView rootView;

  private VAlarmDayHighlightedBinding(HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public HoundTextView getRoot() {
    return rootView;
  }

  public static VAlarmDayHighlightedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VAlarmDayHighlightedBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and lets the flag below decide. With a null parent, no layout
    // params come from a container.
    View root = inflater.inflate(R.layout.v_alarm_day_highlighted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VAlarmDayHighlightedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the view is not a HoundTextView.
    return new VAlarmDayHighlightedBinding((HoundTextView) rootView);
  }
}

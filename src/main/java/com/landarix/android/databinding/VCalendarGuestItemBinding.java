/*
 * Binds a single calendar guest entry, whose root is a HoundTextView reached only through getRoot.
 * Inflating and binding share the null check and cast in bind.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarGuestItemBinding implements ViewBinding {
  private final HoundTextView rootView;

  private VCalendarGuestItemBinding(HoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public HoundTextView getRoot() {
    return rootView;
  }

  public static VCalendarGuestItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarGuestItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching. The parent, when given, only provides layout params until
    // addView below runs.
    View root = inflater.inflate(R.layout.v_calendar_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarGuestItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a HoundTextView makes this cast throw ClassCastException.
    return new VCalendarGuestItemBinding((HoundTextView) rootView);
  }
}

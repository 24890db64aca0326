/*
 * Binds the calendar guests container, whose root is a FlexGridLayout returned typed from getRoot.
 * No child is exposed, so bind only checks for null and casts the root.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.miderio.android.utils.view.FlexGridLayout;

public final class VCalendarGuestsContainerBinding implements ViewBinding {
  private final FlexGridLayout rootView;

  private VCalendarGuestsContainerBinding(FlexGridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FlexGridLayout getRoot() {
    return rootView;
  }

  public static VCalendarGuestsContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarGuestsContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the flag below rather than the inflater. When the flag is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.v_calendar_guests_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarGuestsContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FlexGridLayout, for example if another
    // layout's root is passed in.
    return new VCalendarGuestsContainerBinding((FlexGridLayout) rootView);
  }
}

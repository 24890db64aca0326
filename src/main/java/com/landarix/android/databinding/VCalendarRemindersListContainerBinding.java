/*
 * Binds a reminders list container whose root LinearLayout serves both as getRoot and as the
 * container field. bind checks for null, casts, and stores the same view twice.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;

public final class VCalendarRemindersListContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout remindersListContainer;

  private VCalendarRemindersListContainerBinding(LinearLayout rootView,
      LinearLayout remindersListContainer) {
    this.rootView = rootView;
    this.remindersListContainer = remindersListContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VCalendarRemindersListContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarRemindersListContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The flag below adds the view to a parent that must be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.v_calendar_reminders_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarRemindersListContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container field and the root are one object, so children added through either one land
    // in the same layout. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout remindersListContainer = (LinearLayout) rootView;

    return new VCalendarRemindersListContainerBinding((LinearLayout) rootView,
        remindersListContainer);
  }
}

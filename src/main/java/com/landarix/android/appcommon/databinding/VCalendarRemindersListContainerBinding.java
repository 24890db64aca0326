/*
 * Binds the reminders list container layout, whose root is a LinearLayout with no named children.
 * inflate builds it from R.layout.v_calendar_reminders_list_container, adds it to parent when
 * asked, and hands it to bind. bind stores the same LinearLayout as both the root and
 * remindersListContainer, so both fields refer to one view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.landarix.android.appcommon.R;

public final class VCalendarRemindersListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout remindersListContainer;

  private VCalendarRemindersListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remindersListContainer) {
    this.rootView = rootView;
    this.remindersListContainer = remindersListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarRemindersListContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarRemindersListContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and the view is added separately, so bind gets the inflated LinearLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.v_calendar_reminders_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarRemindersListContainerBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name; a null root would otherwise pass the casts and leave
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root of another type throws ClassCastException here.
    LinearLayout remindersListContainer = (LinearLayout) rootView;

    return new VCalendarRemindersListContainerBinding((LinearLayout) rootView,
        remindersListContainer);
  }
}

/*
 * Binds a calendar day block, a ConstraintLayout holding a filter icon, a header text, a
 * LinearLayout for the day's events, and a divider. bind resolves the four children in a fixed
 * order: filter, header, event list, divider. It stops at the first one absent, and the resource
 * name of that ID goes into a NullPointerException, so a returned binding has every field set.
 * Callers inflate through either overload or bind an existing view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarDisplayDayblockBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView calendarFilter;

  public final HoundTextView dayBlockHeader;

  public final LinearLayout dayEventList;

  public final View divider;

  private VCalendarDisplayDayblockBinding(ConstraintLayout rootView, ImageView calendarFilter,
      HoundTextView dayBlockHeader, LinearLayout dayEventList, View divider) {
    this.rootView = rootView;
    this.calendarFilter = calendarFilter;
    this.dayBlockHeader = dayBlockHeader;
    this.dayEventList = dayEventList;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VCalendarDisplayDayblockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarDisplayDayblockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached at inflate time. The flag below adds the view itself, which requires a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.v_calendar_display_dayblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarDisplayDayblockBinding bind(View rootView) {
    // id is reassigned just before each lookup, which keeps the reported name in step with the
    // view that failed.
    int id;
    missingId: {
      id = R.id.calendar_filter;
      ImageView calendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilter == null) {
        break missingId;
      }

      id = R.id.day_block_header;
      HoundTextView dayBlockHeader = ViewBindings.findChildViewById(rootView, id);
      if (dayBlockHeader == null) {
        break missingId;
      }

      id = R.id.day_event_list;
      LinearLayout dayEventList = ViewBindings.findChildViewById(rootView, id);
      if (dayEventList == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any view class with this ID satisfies the lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new VCalendarDisplayDayblockBinding((ConstraintLayout) rootView, calendarFilter,
          dayBlockHeader, dayEventList, divider);
    }
    // Example: if the header is present but the event list is not, id is still R.id.day_event_list
    // here, and the message ends in "id/day_event_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the day-block layout and holds typed references to its filter icon, header text, event
 * list container and divider. Either inflate overload builds the view tree from
 * R.layout.v_calendar_display_dayblock and hands the root to bind. bind looks up each child by ID
 * in a fixed order and stops at the first one it cannot find. A binding is built only when all
 * four children were found, so callers can use its public fields without null checks.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarDisplayDayblockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calendarFilter;

  @NonNull
  public final HoundTextView dayBlockHeader;

  @NonNull
  public final LinearLayout dayEventList;

  @NonNull
  public final View divider;

  private VCalendarDisplayDayblockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calendarFilter, @NonNull HoundTextView dayBlockHeader,
      @NonNull LinearLayout dayEventList, @NonNull View divider) {
    this.rootView = rootView;
    this.calendarFilter = calendarFilter;
    this.dayBlockHeader = dayBlockHeader;
    this.dayEventList = dayEventList;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarDisplayDayblockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarDisplayDayblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // equal to the inflated view; passing true to the inflater would make it return parent
    // instead.
    View root = inflater.inflate(R.layout.v_calendar_display_dayblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarDisplayDayblockBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it still names the child that was missing.
    int id;
    missingId: {
      id = R.id.calendar_filter;
      ImageView calendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilter == null) {
        break missingId;
      }

      // Lookups run in order, so if calendar_filter is absent this and the later lookups never
      // run.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view.
      return new VCalendarDisplayDayblockBinding((ConstraintLayout) rootView, calendarFilter,
          dayBlockHeader, dayEventList, divider);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the
    // exception says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the empty calendar display layout. The binding exposes the add event button, calendar
 * filter icon, the no-events date text, and the root LinearLayout as vItemContainer. Both inflate
 * overloads end in bind. bind looks up the three children by id and throws a NullPointerException
 * naming the first one missing. vItemContainer is not looked up: it is the root itself, so it can
 * never be reported missing.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCalendarDisplayEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addEventButton;

  @NonNull
  public final ImageView calendarFilter;

  @NonNull
  public final HoundTextView noEventsCalendarDate;

  @NonNull
  public final LinearLayout vItemContainer;

  private TwoCalendarDisplayEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addEventButton, @NonNull ImageView calendarFilter,
      @NonNull HoundTextView noEventsCalendarDate, @NonNull LinearLayout vItemContainer) {
    this.rootView = rootView;
    this.addEventButton = addEventButton;
    this.calendarFilter = calendarFilter;
    this.noEventsCalendarDate = noEventsCalendarDate;
    this.vItemContainer = vItemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCalendarDisplayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCalendarDisplayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params. The root is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.two_calendar_display_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCalendarDisplayEmptyBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id left in id.
    int id;
    // Order is add_event_button, calendar_filter, no_events_calendar_date. If calendar_filter is
    // missing, id holds R.id.calendar_filter and the date text is never searched.
    missingId: {
      id = R.id.add_event_button;
      FrameLayout addEventButton = ViewBindings.findChildViewById(rootView, id);
      if (addEventButton == null) {
        break missingId;
      }

      id = R.id.calendar_filter;
      ImageView calendarFilter = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilter == null) {
        break missingId;
      }

      id = R.id.no_events_calendar_date;
      HoundTextView noEventsCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (noEventsCalendarDate == null) {
        break missingId;
      }

      // vItemContainer is the root cast to LinearLayout, so it and getRoot() are one object. A
      // root of any other type throws ClassCastException here, only after all three lookups
      // succeed.
      LinearLayout vItemContainer = (LinearLayout) rootView;

      return new TwoCalendarDisplayEmptyBinding((LinearLayout) rootView, addEventButton,
          calendarFilter, noEventsCalendarDate, vItemContainer);
    }
    // getResourceName yields the "package:id/entry" form, so a missing add_event_button gives a
    // message ending in "id/add_event_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the empty calendar layout: three children found by id, plus vItemContainer, which is the
 * LinearLayout root itself. The inflate overloads inflate without attaching, add to the parent
 * when attachToParent is true, and delegate to bind. bind either returns a binding with every
 * field set or throws an exception naming the first required id it could not find.
 */
package com.landarix.android.appcommon.databinding;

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

import com.landarix.android.appcommon.R;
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

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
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
    // attachToRoot is always false here, so when attaching is requested, addView below adds
    // exactly this root. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.two_calendar_display_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCalendarDisplayEmptyBinding bind(@NonNull View rootView) {
    // id of the first required view that is missing
    int id;
    // Lookups run add_event_button, calendar_filter, then no_events_calendar_date. A missing
    // add_event_button stops the search at once, so later absences go unreported.
    missingId: {
      FrameLayout addEventButton = ViewBindings.findChildViewById(rootView, R.id.add_event_button);
      if (addEventButton == null) {
        id = R.id.add_event_button;
        break missingId;
      }

      ImageView calendarFilter = ViewBindings.findChildViewById(rootView, R.id.calendar_filter);
      if (calendarFilter == null) {
        id = R.id.calendar_filter;
        break missingId;
      }

      HoundTextView noEventsCalendarDate = ViewBindings.findChildViewById(rootView, R.id.no_events_calendar_date);
      if (noEventsCalendarDate == null) {
        id = R.id.no_events_calendar_date;
        break missingId;
      }

      // Taken from the root rather than searched for, so there is no missing-id case for it.
      LinearLayout vItemContainer = (LinearLayout) rootView;

      return new TwoCalendarDisplayEmptyBinding((LinearLayout) rootView, addEventButton, calendarFilter, noEventsCalendarDate, vItemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

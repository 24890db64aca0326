/*
 * Binds the v_calendar_single_event_header layout, a LinearLayout root holding the event title,
 * location, recurring icon, time-range views, a second duration line and a StyledDay date view.
 * Both inflate methods inflate detached, attach only on request, and end in bind. bind resolves
 * each child by id in a fixed order and throws a NullPointerException naming the first absent id.
 * One field, createEventTopRow, is not looked up at all but is the root itself, so getRoot and
 * createEventTopRow return the same view.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.calendar.view.StyledDay;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarSingleEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView createEventEventTitle;

  @NonNull
  public final HoundTextView createEventLocation;

  @NonNull
  public final LinearLayout createEventMainInfoContainer;

  @NonNull
  public final ImageView createEventRecurringIcon;

  @NonNull
  public final LinearLayout createEventTimerangeContainer;

  /**
   * Declared as a plain View, so the layout may use any view type for the divider without breaking
   * the binding.
   */
  @NonNull
  public final View createEventTimerangeDivider;

  @NonNull
  public final HoundTextView createEventTimerangeTextLine1;

  /**
   * Holds the root view itself rather than a child. No lookup is done for it, so it cannot cause a
   * missing-id failure.
   */
  @NonNull
  public final LinearLayout createEventTopRow;

  @NonNull
  public final HoundTextView durationLine2;

  @NonNull
  public final StyledDay styledDate;

  private VCalendarSingleEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView createEventEventTitle, @NonNull HoundTextView createEventLocation,
      @NonNull LinearLayout createEventMainInfoContainer,
      @NonNull ImageView createEventRecurringIcon,
      @NonNull LinearLayout createEventTimerangeContainer,
      @NonNull View createEventTimerangeDivider,
      @NonNull HoundTextView createEventTimerangeTextLine1,
      @NonNull LinearLayout createEventTopRow, @NonNull HoundTextView durationLine2,
      @NonNull StyledDay styledDate) {
    this.rootView = rootView;
    this.createEventEventTitle = createEventEventTitle;
    this.createEventLocation = createEventLocation;
    this.createEventMainInfoContainer = createEventMainInfoContainer;
    this.createEventRecurringIcon = createEventRecurringIcon;
    this.createEventTimerangeContainer = createEventTimerangeContainer;
    this.createEventTimerangeDivider = createEventTimerangeDivider;
    this.createEventTimerangeTextLine1 = createEventTimerangeTextLine1;
    this.createEventTopRow = createEventTopRow;
    this.durationLine2 = durationLine2;
    this.styledDate = styledDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VCalendarSingleEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.v_calendar_single_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    // A failed lookup sets id and breaks out. Every success path returns within the block, so
    // reaching the lines after it means one child is absent.
    missingId: {
      // Check order fixes which id is reported: if both the title and styled_date were absent, the
      // message would name create_event_event_title.
      HoundTextView createEventEventTitle = ViewBindings.findChildViewById(rootView, R.id.create_event_event_title);
      if (createEventEventTitle == null) {
        id = R.id.create_event_event_title;
        break missingId;
      }
      HoundTextView createEventLocation = ViewBindings.findChildViewById(rootView, R.id.create_event_location);
      if (createEventLocation == null) {
        id = R.id.create_event_location;
        break missingId;
      }
      LinearLayout createEventMainInfoContainer = ViewBindings.findChildViewById(rootView, R.id.create_event_main_info_container);
      if (createEventMainInfoContainer == null) {
        id = R.id.create_event_main_info_container;
        break missingId;
      }
      ImageView createEventRecurringIcon = ViewBindings.findChildViewById(rootView, R.id.create_event_recurring_icon);
      if (createEventRecurringIcon == null) {
        id = R.id.create_event_recurring_icon;
        break missingId;
      }
      LinearLayout createEventTimerangeContainer = ViewBindings.findChildViewById(rootView, R.id.create_event_timerange_container);
      if (createEventTimerangeContainer == null) {
        id = R.id.create_event_timerange_container;
        break missingId;
      }
      View createEventTimerangeDivider = ViewBindings.findChildViewById(rootView, R.id.create_event_timerange_divider);
      if (createEventTimerangeDivider == null) {
        id = R.id.create_event_timerange_divider;
        break missingId;
      }
      HoundTextView createEventTimerangeTextLine1 = ViewBindings.findChildViewById(rootView, R.id.create_event_timerange_text_line1);
      if (createEventTimerangeTextLine1 == null) {
        id = R.id.create_event_timerange_text_line1;
        break missingId;
      }
      // The root's own id is the top row, so it is cast directly instead of searched for among the
      // children. A non-LinearLayout root throws ClassCastException here, before the last two
      // lookups run.
      LinearLayout createEventTopRow = (LinearLayout) rootView;
      HoundTextView durationLine2 = ViewBindings.findChildViewById(rootView, R.id.duration_line2);
      if (durationLine2 == null) {
        id = R.id.duration_line2;
        break missingId;
      }
      // The StyledDay lookup is typed by the variable, so a view with this id but another class
      // would fail with ClassCastException, not with the missing-id message.
      StyledDay styledDate = ViewBindings.findChildViewById(rootView, R.id.styled_date);
      if (styledDate == null) {
        id = R.id.styled_date;
        break missingId;
      }
      // The root cast here is the same object already held in createEventTopRow.
      return new VCalendarSingleEventHeaderBinding((LinearLayout) rootView,
          createEventEventTitle, createEventLocation, createEventMainInfoContainer,
          createEventRecurringIcon, createEventTimerangeContainer, createEventTimerangeDivider,
          createEventTimerangeTextLine1, createEventTopRow, durationLine2, styledDate);
    }
    // getResourceName yields the package:id/entry name, so the message names the missing view
    // instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

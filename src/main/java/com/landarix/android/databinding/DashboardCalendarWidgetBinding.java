/*
 * Binds the dashboard_calendar_widget layout: a CardView root and thirteen required descendants,
 * among them the main_layout and no_permission_layout ConstraintLayouts and the events_container
 * LinearLayout. Both inflate methods end in bind, which resolves every id in a fixed order. It
 * either returns a binding with all fields set or throws a NullPointerException naming the first
 * id it could not find. The binding keeps no other state and only hands out the views it found.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class DashboardCalendarWidgetBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as CardView. It is the view that was passed to
   * bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton calendarAddButton;

  @NonNull
  public final HoundTextView calendarDisplayText;

  @NonNull
  public final View calendarDivider;

  @NonNull
  public final View calendarDivider2;

  @NonNull
  public final ImageButton calendarFilterButton;

  @NonNull
  public final HoundTextView calendarMainTv;

  @NonNull
  public final HoundButton calendarPermissionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final HoundTextView eventCountText;

  @NonNull
  public final LinearLayout eventsContainer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noPermissionLayout;

  @NonNull
  public final HoundTextView viewAllEventsButton;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private DashboardCalendarWidgetBinding(@NonNull CardView rootView,
      @NonNull ImageButton calendarAddButton, @NonNull HoundTextView calendarDisplayText,
      @NonNull View calendarDivider, @NonNull View calendarDivider2,
      @NonNull ImageButton calendarFilterButton, @NonNull HoundTextView calendarMainTv,
      @NonNull HoundButton calendarPermissionButton, @NonNull View divider,
      @NonNull HoundTextView eventCountText, @NonNull LinearLayout eventsContainer,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout noPermissionLayout,
      @NonNull HoundTextView viewAllEventsButton) {
    this.rootView = rootView;
    this.calendarAddButton = calendarAddButton;
    this.calendarDisplayText = calendarDisplayText;
    this.calendarDivider = calendarDivider;
    this.calendarDivider2 = calendarDivider2;
    this.calendarFilterButton = calendarFilterButton;
    this.calendarMainTv = calendarMainTv;
    this.calendarPermissionButton = calendarPermissionButton;
    this.divider = divider;
    this.eventCountText = eventCountText;
    this.eventsContainer = eventsContainer;
    this.mainLayout = mainLayout;
    this.noPermissionLayout = noPermissionLayout;
    this.viewAllEventsButton = viewAllEventsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the card is not
    // attached. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent instead of the new
    // CardView that bind needs. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dashboard_calendar_widget, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCalendarWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Ids are checked in this order and the first absent one is reported. If both
      // calendar_divider_2 and divider are missing, the break happens at calendar_divider_2, so
      // the exception names that id, not divider.
      id = R.id.calendar_add_button;
      // findChildViewById returns null when no descendant of rootView has the id. A match whose
      // class is not ImageButton throws ClassCastException at this assignment instead.
      ImageButton calendarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarAddButton == null) {
        break missingId;
      }

      id = R.id.calendar_display_text;
      HoundTextView calendarDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDisplayText == null) {
        break missingId;
      }

      id = R.id.calendar_divider;
      View calendarDivider = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider == null) {
        break missingId;
      }

      id = R.id.calendar_divider_2;
      View calendarDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarDivider2 == null) {
        break missingId;
      }

      id = R.id.calendar_filter_button;
      ImageButton calendarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterButton == null) {
        break missingId;
      }

      id = R.id.calendar_main_tv;
      HoundTextView calendarMainTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarMainTv == null) {
        break missingId;
      }

      id = R.id.calendar_permission_button;
      HoundButton calendarPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarPermissionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.event_count_text;
      HoundTextView eventCountText = ViewBindings.findChildViewById(rootView, id);
      if (eventCountText == null) {
        break missingId;
      }

      id = R.id.events_container;
      LinearLayout eventsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventsContainer == null) {
        break missingId;
      }

      // Both ConstraintLayouts, main_layout and no_permission_layout, are required, so the layout
      // must contain each of them for binding to succeed.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.no_permission_layout;
      ConstraintLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLayout == null) {
        break missingId;
      }

      id = R.id.view_all_events_button;
      HoundTextView viewAllEventsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllEventsButton == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded. The CardView cast then throws ClassCastException
      // for a root of any other class.
      return new DashboardCalendarWidgetBinding((CardView) rootView, calendarAddButton,
          calendarDisplayText, calendarDivider, calendarDivider2, calendarFilterButton,
          calendarMainTv, calendarPermissionButton, divider, eventCountText, eventsContainer,
          mainLayout, noPermissionLayout, viewAllEventsButton);
    }
    // Only reachable through a break, so id names the first missing view. getResourceName yields
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

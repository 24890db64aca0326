/*
 * Binds a calendar list row, a ConstraintLayout with title, location and second duration texts, a
 * navigate button, a recurring-event icon and a StyledTime date view. bind looks up the six
 * children in declaration order and breaks out at the first one missing. It then throws
 * NullPointerException with that ID's resource name. The main-event-info field is not looked up at
 * all: it is the root itself, so it and getRoot return the same object. All inflation goes through
 * bind, which means the same checks apply whether the row is inflated here or bound from an
 * existing view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.calendar.view.StyledTime;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarDisplayListRowItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HoundTextView createEventEventTitle;

  public final HoundTextView displayListRowLocation;

  public final HoundTextView durationLine2;

  public final ConstraintLayout listItemMainEventInfo;

  public final ImageButton navigateIcon;

  public final ImageView recurringEventIcon;

  public final StyledTime styledDate;

  private VCalendarDisplayListRowItemBinding(ConstraintLayout rootView,
      HoundTextView createEventEventTitle, HoundTextView displayListRowLocation,
      HoundTextView durationLine2, ConstraintLayout listItemMainEventInfo,
      ImageButton navigateIcon, ImageView recurringEventIcon, StyledTime styledDate) {
    this.rootView = rootView;
    this.createEventEventTitle = createEventEventTitle;
    this.displayListRowLocation = displayListRowLocation;
    this.durationLine2 = durationLine2;
    this.listItemMainEventInfo = listItemMainEventInfo;
    this.navigateIcon = navigateIcon;
    this.recurringEventIcon = recurringEventIcon;
    this.styledDate = styledDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VCalendarDisplayListRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VCalendarDisplayListRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent is used for layout params only. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.v_calendar_display_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VCalendarDisplayListRowItemBinding bind(View rootView) {
    // id keeps the ID of the lookup in progress, so the message after the labeled block names
    // exactly the missing view.
    int id;
    missingId: {
      id = R.id.create_event_event_title;
      HoundTextView createEventEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventEventTitle == null) {
        break missingId;
      }

      id = R.id.display_list_row_location;
      HoundTextView displayListRowLocation = ViewBindings.findChildViewById(rootView, id);
      if (displayListRowLocation == null) {
        break missingId;
      }

      id = R.id.duration_line2;
      HoundTextView durationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (durationLine2 == null) {
        break missingId;
      }

      // The root fills this field directly, because findChildViewById searches only below the root
      // and would not return the root. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout listItemMainEventInfo = (ConstraintLayout) rootView;

      id = R.id.navigate_icon;
      ImageButton navigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateIcon == null) {
        break missingId;
      }

      id = R.id.recurring_event_icon;
      ImageView recurringEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (recurringEventIcon == null) {
        break missingId;
      }

      id = R.id.styled_date;
      // StyledTime is a custom view class, so a view with this ID of any other class would fail at
      // the generic assignment.
      StyledTime styledDate = ViewBindings.findChildViewById(rootView, id);
      if (styledDate == null) {
        break missingId;
      }

      return new VCalendarDisplayListRowItemBinding((ConstraintLayout) rootView,
          createEventEventTitle, displayListRowLocation, durationLine2, listItemMainEventInfo,
          navigateIcon, recurringEventIcon, styledDate);
    }
    // Example: if the title, location and duration views exist but the navigate button does not,
    // id equals R.id.navigate_icon and the message ends in "id/navigate_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

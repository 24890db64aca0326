/*
 * Binds the header layout of a single calendar event: a LinearLayout root holding title, location,
 * time range text, a duration line, a recurring icon, a divider and a StyledDay date view. The
 * inflate overloads inflate v_calendar_single_event_header and pass the root to bind. bind
 * resolves nine children by id and throws on the first one missing. It also exposes the root
 * itself a second time, as createEventTopRow. Once built, the binding gives fixed, typed
 * references to those views for whatever code fills in the event's data.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.calendar.view.StyledDay;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VCalendarSingleEventHeaderBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot; the same object is also stored in createEventTopRow.
   */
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
   * Typed as a plain View because bind asks findChildViewById for a View here, so no narrower
   * widget type is assumed for the divider.
   */
  @NonNull
  public final View createEventTimerangeDivider;

  @NonNull
  public final HoundTextView createEventTimerangeTextLine1;

  /**
   * Not looked up by id: bind assigns the root itself here, so createEventTopRow == rootView
   * always holds and a change to one is a change to the other.
   */
  @NonNull
  public final LinearLayout createEventTopRow;

  @NonNull
  public final HoundTextView durationLine2;

  /**
   * Custom date view; bind fails with a ClassCastException if the view with id styled_date is not
   * a StyledDay.
   */
  @NonNull
  public final StyledDay styledDate;

  private VCalendarSingleEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView createEventEventTitle, @NonNull HoundTextView createEventLocation,
      @NonNull LinearLayout createEventMainInfoContainer, @NonNull ImageView createEventRecurringIcon,
      @NonNull LinearLayout createEventTimerangeContainer, @NonNull View createEventTimerangeDivider,
      @NonNull HoundTextView createEventTimerangeTextLine1, @NonNull LinearLayout createEventTopRow,
      @NonNull HoundTextView durationLine2, @NonNull StyledDay styledDate) {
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
    // Inflates without a parent; the root stays detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VCalendarSingleEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only shapes layout params. Attaching is a
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_calendar_single_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VCalendarSingleEventHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id set to that view, so a
    // header missing both its title and its location reports create_event_event_title.
    missingId: {
      id = R.id.create_event_event_title;
      HoundTextView createEventEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (createEventEventTitle == null) {
        break missingId;
      }

      id = R.id.create_event_location;
      HoundTextView createEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (createEventLocation == null) {
        break missingId;
      }

      id = R.id.create_event_main_info_container;
      LinearLayout createEventMainInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (createEventMainInfoContainer == null) {
        break missingId;
      }

      id = R.id.create_event_recurring_icon;
      ImageView createEventRecurringIcon = ViewBindings.findChildViewById(rootView, id);
      if (createEventRecurringIcon == null) {
        break missingId;
      }

      id = R.id.create_event_timerange_container;
      LinearLayout createEventTimerangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimerangeContainer == null) {
        break missingId;
      }

      id = R.id.create_event_timerange_divider;
      View createEventTimerangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimerangeDivider == null) {
        break missingId;
      }

      id = R.id.create_event_timerange_text_line1;
      HoundTextView createEventTimerangeTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (createEventTimerangeTextLine1 == null) {
        break missingId;
      }

      // The top row is the root view itself, so there is no lookup, no null check and no change to
      // id here.
      LinearLayout createEventTopRow = (LinearLayout) rootView;

      id = R.id.duration_line2;
      HoundTextView durationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (durationLine2 == null) {
        break missingId;
      }

      id = R.id.styled_date;
      StyledDay styledDate = ViewBindings.findChildViewById(rootView, id);
      if (styledDate == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as createEventTopRow; the LinearLayout
      // cast throws if the root is of another type.
      return new VCalendarSingleEventHeaderBinding((LinearLayout) rootView, createEventEventTitle,
          createEventLocation, createEventMainInfoContainer, createEventRecurringIcon,
          createEventTimerangeContainer, createEventTimerangeDivider, createEventTimerangeTextLine1,
          createEventTopRow, durationLine2, styledDate);
    }
    // Runs only after a break; getResourceName maps the stored id to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

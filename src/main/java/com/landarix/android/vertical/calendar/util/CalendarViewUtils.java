/*
 * Writes an AbsEventView into row and label views: the date badge, title and location of a list
 * row, and a time label. The label's form depends on whether the view is multi-day or all-day,
 * spans two dates, or lies in one day. All time text uses US English patterns, is lowercased, and
 * comes from the view's contextual start and end. Nothing is read back from the views.
 */
package com.landarix.android.vertical.calendar.util;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.calendar.model.AbsEventView;
import com.landarix.android.vertical.calendar.view.StyledDate;
import com.landarix.java.utils.Strings;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shared helpers for filling calendar event rows and time labels (the old calendar cards; the same
 * helpers as two.resolver.appnative.calendar.util.CalendarViewUtils, over this package's event views).
 */
public class CalendarViewUtils {
    /**
     * Falls back to the localized "unknown" title when the event has no title. The location
     * divider and text are only ever made visible here, never hidden.
     */
    public static void populateEventListRow(View rowView, AbsEventView eventView) {
        // The cast requires the row layout to hold a StyledDate under R.id.styled_date; that view
        // is handed the whole event view to draw from.
        StyledDate styledDate = (StyledDate) rowView.findViewById(R.id.styled_date);
        styledDate.setEventView(eventView);

        // Both a null and an empty title fall back, through Strings.isNullOrEmpty.
        String title = !Strings.isNullOrEmpty(eventView.getTitle()) ?
                eventView.getTitle() : rowView.getContext().getResources().getString(R.string.v_calendar_title_unknown);
        ViewUtil.setTextViewText(rowView, R.id.create_event_event_title, title);

        // The divider and location views are looked up only when there is a location to show.
        if (!Strings.isNullOrEmpty(eventView.getLocation())) {
            View divider = rowView.findViewById(R.id.location_divider);
            divider.setVisibility(View.VISIBLE);

            TextView locationTextView = (TextView) rowView.findViewById(R.id.display_list_row_location);
            locationTextView.setText(eventView.getLocation());
        }
    }

    /**
     * fromTextView may be null; toTextView must not be. Multi-day and all-day events show a fixed
     * label in toTextView and hide fromTextView.
     */
    public static void setDurationString(Context context, AbsEventView eventView, TextView fromTextView, TextView toTextView) {
        // Both times are read once, and every branch below uses the same pair.
        Calendar contextualStartTime = eventView.getContextualStartTime();
        Calendar contextualEndTime = eventView.getContextualEndTime();

        // Multi-day is tested before all-day, so a view flagged as both shows the multi-day label.
        if (eventView.isDisplayMultiDay()) {
            if (fromTextView != null) {
                fromTextView.setVisibility(View.GONE);
            }
            // The multi-day and all-day labels replace the whole time text, so no clock times are
            // shown.
            toTextView.setText(context.getString(R.string.v_calendar_multiday));
        } else if (eventView.isDisplayAllday()) {
            if (fromTextView != null) {
                fromTextView.setVisibility(View.GONE);
            }
            toTextView.setText(context.getString(R.string.v_calendar_all_day));
        } else {
            // When the event spans different days, both ends are shown with weekday and date, each
            // after a grey "from" or "to" label.
            if (!CalendarUtils.datesAreSameDay(contextualStartTime, contextualEndTime) && fromTextView != null) {
                fromTextView.setVisibility(View.VISIBLE);

                // Locale.US keeps English month and weekday names and "AM"/"PM" markers. These are
                // then lowercased, so "PM" becomes "pm".
                SimpleDateFormat dayAltFormat = new SimpleDateFormat("EEE, MMM d, h:mm", Locale.US);
                // "aa" yields only the AM/PM marker, appended right after the minutes with no
                // space: 14:05 gives "2:05" from the first pattern and "pm" from this one, so the
                // label reads "2:05pm".
                SimpleDateFormat noonFormat = new SimpleDateFormat("aa", Locale.US);

                // The grey resource is converted to "#RRGGBB" because the font color attribute in
                // this HTML takes a hex string.
                String hex = CalendarColorUtils.intColorToHex(context.getResources().getColor(com.android.ex.chips.R.color.grey_3));
                // The localized "from" word sits inside the font tag, one space separates it from
                // the date text, and Html.fromHtml turns the whole string into styled text.
                fromTextView.setText(Html.fromHtml(
                        "<font color='" + hex + "'>" + context.getString(R.string.v_calendar_from)
                                + "</font> " + dayAltFormat.format(contextualStartTime.getTime())
                                + noonFormat.format(contextualStartTime.getTime()).toLowerCase(Locale.US)
                )
                );
                toTextView.setText(Html.fromHtml(
                        "<font color='" + hex + "'>" + context.getString(R.string.v_calendar_to)
                                + "</font> " + dayAltFormat.format(contextualEndTime.getTime())
                                + noonFormat.format(contextualEndTime.getTime()).toLowerCase(Locale.US)
                )
                );
            } else {
                // This branch is also reached when the dates differ but fromTextView is null; then
                // only the two clock times are shown, without dates.
                SimpleDateFormat noAltFormat;
                SimpleDateFormat altFormat;

                // The start time shows am/pm only when the event spans noon
                boolean useAltFormat =
                        (contextualStartTime.get(Calendar.HOUR_OF_DAY) >= 12 || contextualEndTime.get(Calendar.HOUR_OF_DAY) >= 12) &&
                                (contextualStartTime.get(Calendar.HOUR_OF_DAY) < 12 || contextualEndTime.get(Calendar.HOUR_OF_DAY) < 12);

                // For example, 11:00 to 13:00 shows "11:00am - 1:00pm", while 14:00 to 15:00 shows
                // "2:00 - 3:00pm". The end time always carries am/pm.
                if (useAltFormat) {
                    // Reached when one end is before noon and the other at or after it: 11:00 and
                    // 13:00 give HOUR_OF_DAY 11 and 13. Both 14:00 and 15:00 are 12 or more, and
                    // 09:00 and 10:00 are both below, so those pairs take the else branch.
                    noAltFormat = new SimpleDateFormat("h:mmaa", Locale.US);
                    altFormat = new SimpleDateFormat("h:mmaa", Locale.US);
                } else {
                    noAltFormat = new SimpleDateFormat("h:mm", Locale.US);
                    // altFormat is "h:mmaa" in both branches, so only the start's pattern changes.
                    altFormat = new SimpleDateFormat("h:mmaa", Locale.US);
                }

                // "h" is the 12-hour clock with no leading zero, so 09:05 prints as "9:05".
                String startTimeString = noAltFormat.format(contextualStartTime.getTime()).toLowerCase(Locale.US) + " - ";
                String endTimeString = altFormat.format(contextualEndTime.getTime()).toLowerCase(Locale.US);

                toTextView.setText(startTimeString + endTimeString);

                // A same-day label fits on one line, so the from line is hidden.
                if (fromTextView != null) {
                    fromTextView.setVisibility(View.GONE);
                }
            }
        }
    }
}

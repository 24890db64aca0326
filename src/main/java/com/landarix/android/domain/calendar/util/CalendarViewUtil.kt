/*
 * Fills one row of a calendar event list from an event view. populateEventListRow sets the badge,
 * the title and the location, and setDurationString writes the time text into one or two text
 * views. Both read only from the event and from string, color and layout resources, and they keep
 * no state of their own. A reused row can therefore be refilled by calling them again with another
 * event.
 */
package com.landarix.android.domain.calendar.util

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.landarix.android.R
import com.landarix.android.databinding.VCalendarDisplayListRowItemBinding
import com.landarix.android.domain.calendar.model.AbsEventView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Fills the rows of calendar event lists: the start time badge, title, location and the time
 * range.
 */
object CalendarViewUtil {

    /**
     * Shows the event's time badge, its title (or the "unknown" title when it has none) and its
     * location, with its divider, when it has one.
     */
    fun populateEventListRow(binding: VCalendarDisplayListRowItemBinding, eventView: AbsEventView, context: Context) {
        // The badge view gets the whole event and draws it itself.
        binding.styledDate.setEventView(eventView)

        val title = eventView.title
        // An empty title counts as missing, the same as null, so a row never shows a blank title
        // line.
        binding.createEventEventTitle.text =
            if (!title.isNullOrEmpty()) title else context.getString(R.string.v_calendar_title_unknown)

        val location = eventView.location
        // The text is written even when it is hidden, as "" for null, so a reused row never keeps
        // the previous event's location.
        val hasLocation = !location.isNullOrEmpty()
        binding.displayListRowLocation.text = location ?: ""
        binding.displayListRowLocation.visibility = if (hasLocation) View.VISIBLE else View.GONE
        // The divider is looked up by id and may be absent from the layout, in which case the ?.
        // call does nothing; otherwise it follows the location text.
        binding.root.findViewById<View>(R.id.location_divider)?.visibility =
            if (hasLocation) View.VISIBLE else View.GONE
    }

    /**
     * Writes the event's time range. Multi-day and all-day events show a fixed label in
     * [toTextView]; an event whose ends fall on different days shows both ends, with their
     * dates, in [fromTextView] and [toTextView] (when there is a [fromTextView]); otherwise the
     * range "11:00am - 1:00pm" (the start's am/pm only when the event spans noon) goes in
     * [toTextView]. The recurring icon shows for a recurring event.
     */
    fun setDurationString(
        context: Context,
        eventView: AbsEventView,
        fromTextView: TextView?,
        toTextView: TextView,
        recurringIcon: ImageView?
    ) {
        // This is set on every call, so a reused row drops the icon of an earlier recurring event;
        // callers with no icon pass null.
        recurringIcon?.visibility = if (eventView.isRecurring) View.VISIBLE else View.GONE

        val start = eventView.contextualStartTime
        val end = eventView.contextualEndTime

        // The order of the cases matters: multi-day wins over all-day, and both win over the
        // different-day check, so an all-day event that ends on a later day still shows the
        // all-day label.
        when {
            eventView.isDisplayMultiDay -> {
                fromTextView?.visibility = View.GONE
                toTextView.text = context.getString(R.string.v_calendar_multiday)
            }
            eventView.isDisplayAllday -> {
                fromTextView?.visibility = View.GONE
                toTextView.text = context.getString(R.string.v_calendar_all_day)
            }
            // Without a fromTextView, an event whose ends fall on different days drops to the else
            // branch and shows only its times, with no dates.
            !CalendarUtils.datesAreSameDay(start, end) && fromTextView != null -> {
                fromTextView.visibility = View.VISIBLE
                // Locale.US keeps the day names, month names and AM/PM marker in English whatever
                // the device language; the marker is lowercased and joined with no space, e.g.
                // "Mon, Mar 4, 11:30pm".
                val dayFormat = SimpleDateFormat("EEE, MMM d, h:mm", Locale.US)
                val noonFormat = SimpleDateFormat("aa", Locale.US)
                // The From and To labels are greyed by a font tag, which needs the resource color
                // in hex form.
                val hex = CalendarColorUtil.intColorToHex(ContextCompat.getColor(context, R.color.grey_3))
                fromTextView.text = Html.fromHtml(
                    "<font color='" + hex + "'>" + context.getString(R.string.v_calendar_from) + "</font> " +
                        dayFormat.format(start.time) + noonFormat.format(start.time).lowercase(Locale.US)
                )
                toTextView.text = Html.fromHtml(
                    "<font color='" + hex + "'>" + context.getString(R.string.v_calendar_to) + "</font> " +
                        dayFormat.format(end.time) + noonFormat.format(end.time).lowercase(Locale.US)
                )
            }
            else -> {
                // This is true when one end is before noon and the other at or after it. 11:00 to
                // 13:00 gives true and "11:00am - 1:00pm"; 9:00 to 10:30 gives false and "9:00 -
                // 10:30am", because the end always carries its marker.
                val spansNoon = (start.get(Calendar.HOUR_OF_DAY) >= 12 || end.get(Calendar.HOUR_OF_DAY) >= 12) &&
                    (start.get(Calendar.HOUR_OF_DAY) < 12 || end.get(Calendar.HOUR_OF_DAY) < 12)
                val startFormat = SimpleDateFormat(if (spansNoon) "h:mmaa" else "h:mm", Locale.US)
                val endFormat = SimpleDateFormat("h:mmaa", Locale.US)
                toTextView.text = startFormat.format(start.time).lowercase(Locale.US) + " - " +
                    endFormat.format(end.time).lowercase(Locale.US)
                // The other single-line branches hide it too, so only the different-day case
                // leaves fromTextView visible.
                fromTextView?.visibility = View.GONE
            }
        }
    }
}

/*
 * Lists calendar events for a query, grouped by day and shown a few at a time. The query bind
 * reads matching events through the ContentResolver and caches a non-empty result in the
 * ConversationCache. It then hands the list and the query's range to the list bind, which splits
 * it into day groups in the default time zone. Rows are appended to the bound LinearLayout in
 * segments: the first shows at least 5 events, a show-more button appends days up to at least 15,
 * and past that a button opens the calendar app instead. Because every bind and segment only
 * appends, reset must clear the container first.
 */
package com.landarix.android.two.viewholder.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.landarix.android.app.R
import com.landarix.android.two.db.cache.ConversationCache
import com.landarix.android.two.resolver.appnative.calendar.CalendarUtil
import com.landarix.android.two.resolver.appnative.calendar.model.AbsEventView
import com.landarix.android.two.resolver.appnative.calendar.model.EventDayGroup
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarQueryUtil
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils
import com.landarix.android.two.resolver.appnative.calendar.util.CalendarViewUtils
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.view.ShowMoreButton
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.calendar.AbsCalendarQuery
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class DisplayCalendarEventsVh(val conversationCache: ConversationCache, parent: ViewGroup, layoutRes: Int)
    : ResponseVh<AbsCalendarQuery, CommandIdentity>(parent, layoutRes) {

    @BindView(R.id.item_container) lateinit var layout: LinearLayout

    override fun reset() {
        super.reset()
        // Without this, a recycled holder would keep the previous query's rows beneath the new
        // ones.
        layout.removeAllViews()
    }

    override fun bind(query: AbsCalendarQuery?, identity: CommandIdentity?) {
        super.bind(query, identity)
        query ?: return

        val contentResolver = itemView.context.contentResolver
        val eventInfoList = CalendarQueryUtil.fetchEvents(contentResolver, query)
        // An empty result is not written to the cache, but the empty state is still shown by the
        // list bind.
        if (eventInfoList.isNotEmpty()) {
            CalendarUtil.setCalendarEventInfoList(identity as ResultIdentity?, eventInfoList, conversationCache)
        }

        val startCal = query.startCalendar
        val endCal = query.endCalendar

        bind(eventInfoList, startCal, endCal)
    }

    /**
     * Groups the events by day and shows them, or an empty state when there are none.
     * **/
    fun bind(eventInfoList: List<EventInfo>, startCal: Calendar, endCal: Calendar) {
        val events = CalendarUtils.segmentEventListByDays(eventInfoList, startCal, endCal, TimeZone.getDefault(), false)
        if (events.isEmpty()) {
            val emptyView = inflateNoEventsView(layout)
            layout.addView(emptyView)
        } else {
            fillMultiEventList(layout, events, 0, LIST_LENGTH_SEGMENT_SIZE)
        }
    }

    /**
     * Walks all day groups from the start on each call, counting events in showMoreIndex. Events
     * counted below segmentStart were shown by an earlier call and are skipped. A segment closes
     * only at a day boundary once the count reaches segmentEnd, so a day is never split. Example
     * with days of 3, 4, 6 and 5 events: the first call (0, 5) shows days 1 and 2, reaching 7, and
     * adds a more button for (7, 15). The click skips 7 events, shows days 3 and 4, reaches 18 on
     * the last day and adds no button.
     */
    private fun fillMultiEventList(root: ViewGroup, eventsByDay: List<EventDayGroup>, segmentStart: Int, segmentEnd: Int) {
        // Day headers use the default locale and are upper-cased before display.
        val myFormat = SimpleDateFormat("EEE, MMMM d, yyyy")
        var showMoreIndex = 0
        for (dayGroup in eventsByDay) {
            val events = dayGroup.eventViews
            val cal = dayGroup.dayStartCalendar

            val dayBlock = LayoutInflater.from(root.context)
                    .inflate(R.layout.v_calendar_display_dayblock, root, false)

            val dayBlockHeader = dayBlock.findViewById<TextView>(R.id.day_block_header)
            val ds = myFormat.format(cal.time)
            dayBlockHeader.text = ds.toUpperCase()

            val list = dayBlock.findViewById<ViewGroup>(R.id.day_event_list)
            for (event in events) {
                if (showMoreIndex >= segmentStart) {
                    val eventListRow = LayoutInflater.from(root.context)
                            .inflate(R.layout.v_calendar_display_list_row, root, false)
                    // The row helpers need the AbsEventView type, while the click listener passes
                    // the uncast element.
                    val eventView = event as AbsEventView
                    CalendarViewUtils.populateEventListRow(eventListRow, eventView)
                    val durationString = eventListRow.findViewById<TextView>(R.id.duration_line2)
                    CalendarViewUtils.setDurationString(root.context, eventView, null, durationString)

                    eventListRow.findViewById<View>(R.id.list_item_main_event_info).setOnClickListener { v -> CalendarUtils.startViewEventIntent(v.context, event) }
                    list.addView(eventListRow)
                }
                showMoreIndex++
            }

            // Days whose events were all skipped by segmentStart get no empty header.
            if (list.childCount > 0) {
                root.addView(dayBlock)
            }
            if (showMoreIndex < segmentEnd) {
                continue
            }

            // End of segment: if more days remain, offer the next segment or, once the list is full, the calendar app
            if (eventsByDay.indexOf(dayGroup) < eventsByDay.size - 1) {
                if (showMoreIndex >= MAX_ITEMS_IN_LIST) {
                    addViewCalendarButton(root)
                } else {
                    // The next segment starts at the current count and runs to the 15-item cap.
                    // Since that call's segmentEnd equals the cap, it can never add another more
                    // button, only the calendar button.
                    addViewMoreButton(root,
                                      eventsByDay,
                                      showMoreIndex,
                                      MAX_ITEMS_IN_LIST)
                }
            }
            break
        }
    }

    private fun addViewCalendarButton(container: ViewGroup) {
        ShowMoreButton(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextAppearance(R.style.Hound_Text_ButtonTextSmall)
            setText(R.string.v_calendar_view_calendar)

            setOnClickListener {
                // The calendar opens at the time of the click, not of the bind.
                val cal = Calendar.getInstance()
                CalendarUtils.startViewCalendarIntent(it.context, cal.timeInMillis)
            }
            container.addView(this)
        }
    }

    private fun addViewMoreButton(container: ViewGroup, eventsByDay: List<EventDayGroup>, from: Int, to: Int) {
        ShowMoreButton(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextAppearance(R.style.Hound_Text_ButtonTextSmall)
            setText(R.string.v_calendar_view_more)

            setOnClickListener { view ->
                container.removeView(view)
                fillMultiEventList(container, eventsByDay, from, to)
            }
            container.addView(this)
        }
    }

    private fun inflateNoEventsView(container: ViewGroup): View {
        val context = container.context
        val newView = LayoutInflater.from(context)
                .inflate(R.layout.two_calendar_display_empty, container, false)
        newView.findViewById<View>(R.id.add_event_button)
                .setOnClickListener { CalendarUtils.startCreateEventIntent(context) }
        return newView
    }

    companion object {
        private const val LIST_LENGTH_SEGMENT_SIZE = 5
        private const val MAX_ITEMS_IN_LIST = 15
    }
}

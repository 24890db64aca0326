/*
 * Renders a calendar query response as a list of day blocks. The first bind fetches events through
 * the content resolver and stores any non-empty result against the identity. It then hands them to
 * the second bind, which splits them into per-day groups between the query's start and end and
 * either inflates an empty-state view or fills the list. Each day block holds a date header, a
 * filter button on the first block only, and one row per event, with at most one divider between
 * all-day and timed events. When wrapped in a card, the list is capped at a configured total and
 * ends with a view-more button. Views are only ever appended to the bound layout, so reset must
 * clear them before a rebind.
 */
package com.landarix.android.domain.calendar.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoCalendarDisplayListBinding
import com.landarix.android.databinding.VCalendarDisplayListRowItemBinding
import com.landarix.android.domain.calendar.CalendarLogging
import com.landarix.android.domain.calendar.CalendarUtil
import com.landarix.android.domain.calendar.filter.ConvoCalendarFilterBottomSheet
import com.landarix.android.domain.calendar.model.EventDayGroup
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.util.CalendarPreferenceUtil
import com.landarix.android.domain.calendar.util.CalendarQueryUtil
import com.landarix.android.domain.calendar.util.CalendarUtils
import com.landarix.android.domain.calendar.util.CalendarViewUtil
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.android.two.view.ShowMoreButton
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.calendar.AbsCalendarQuery
import com.landarix.core.model.calendar.CalendarQuery
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.extensions.setMargins
import com.miderio.dogpark.treats.extensions.showOrGone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * wrapWithCardView goes to the base class and also serves as the condensed flag that caps how many
 * events are shown.
 */
class DisplayCalendarEventsVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    val wrapWithCardView: Boolean
) : ResponseVh<AbsCalendarQuery, CommandIdentity>(parent, layoutRes, wrapWithCardView) {

    /**
     * Container that receives every day block, the empty-state view and the view-more button.
     */
    private val layout = TwoCalendarDisplayListBinding.bind(contentView).root

    override fun reset() {
        super.reset()
        // bind only adds views, so without this a recycled holder would show the previous query's
        // rows above the new ones.
        layout.removeAllViews()
    }

    override fun bind(
        absCalendarQuery: AbsCalendarQuery?,
        identity: CommandIdentity
    ) {
        super.bind(absCalendarQuery, identity)

        // A null query leaves the layout empty after the base bind.
        if (absCalendarQuery == null) {
            return
        }

        val contentResolver = itemView.context.contentResolver
        // Each branch calls fetchEvents with a different static type, so the smart cast selects
        // the matching overload; any other subclass uses the base-type overload.
        val events = when (absCalendarQuery) {
            is DisplayItemsQuery -> CalendarQueryUtil.fetchEvents(contentResolver, absCalendarQuery)
            is CalendarQuery -> CalendarQueryUtil.fetchEvents(contentResolver, absCalendarQuery)
            else -> CalendarQueryUtil.fetchEvents(contentResolver, absCalendarQuery)
        }
        CalendarPreferenceUtil.getCalendarAccounts(itemView.context)
        // An empty result leaves whatever is already stored for this identity untouched.
        if (events.isNotEmpty()) {
            CalendarUtil.setCalendarEventInfoList(identity, events)
        }
        bind(
            events,
            absCalendarQuery.startCalendar,
            absCalendarQuery.endCalendar,
            identity
        )
    }

    /**
     * Can also be called directly with an event list, which skips both the fetch and the stored
     * list.
     */
    fun bind(
        eventInfoList: List<EventInfo>,
        startCalendar: Calendar,
        endCalendar: Calendar,
        identity: CommandIdentity
    ) {
        // Groups events into one entry per day between start and end in the device's default time
        // zone; an empty result means no day has events.
        val eventDayGroups = CalendarUtils.segmentEventListByDays(
            eventInfoList,
            startCalendar,
            endCalendar,
            TimeZone.getDefault(),
            false
        )

        CalendarLogging.logCalendarEventDisplay()
        CalendarLogging.logCalendarFilterDisplay()

        // The empty-state view shows the start date and still offers the filter and add-event
        // buttons.
        if (eventDayGroups.isEmpty()) {
            layout.addView(inflateNoEventsView(layout, identity, startCalendar))
        } else {
            fillMultiEventList(identity, layout, eventDayGroups, wrapWithCardView)
        }
    }

    /**
     * Example: with a limit of 5 in condensed mode and days holding 3 and 4 events, day one shows
     * all 3 and day two shows take(2). The counter then reaches 5, so the view-more button is
     * added and the loop stops, and later days are never shown. In full mode every event of every
     * day is shown and no button is added.
     */
    private fun fillMultiEventList(
        identity: CommandIdentity,
        root: ViewGroup,
        eventsByDay: List<EventDayGroup>,
        isCondensed: Boolean
    ) {
        // Set back to true for each day, so each day block gets at most one divider.
        var displayBottomBorder: Boolean
        // Running total across all days rather than per day; it sets the remaining quota and
        // triggers the view-more check.
        var eventsInDateRange = 0
        val headerDateFormat = SimpleDateFormat("EEEE, MMM d", LocalizationUtil.locale)
        val inflater = LayoutInflater.from(root.context)
        for ((i, eventDayGroup) in eventsByDay.withIndex()) {
            // Read from the app config on every day iteration.
            val maxEvents = HoundApplication.graph.config.numberOfSearchListItemsToDisplay
            // In condensed mode only as many events as still fit under the overall limit are shown
            val eventInfoList = if (isCondensed) {
                eventDayGroup.eventViews.take(maxEvents - eventsInDateRange)
            } else {
                eventDayGroup.eventViews
            }

            val dayStartCalendar = eventDayGroup.dayStartCalendar

            val dayBlock = inflater.inflate(R.layout.v_calendar_display_dayblock, root, false)
            val dayHeader = dayBlock.findViewById<TextView>(R.id.day_block_header)
            dayHeader.text = headerDateFormat.format(dayStartCalendar.time)

            val filterBtn = dayBlock.findViewById<ImageView>(R.id.calendar_filter)
            // Only the first day block shows the filter button; later blocks hide it.
            filterBtn.showOrGone(i == 0)
            filterBtn.setOnClickListener {
                displayCalendarFilters(identity)
            }
            displayBottomBorder = true
            val eventListLayout = dayBlock.findViewById<ViewGroup>(R.id.day_event_list)

            for ((j, eventView) in eventInfoList.withIndex()) {
                val eventLayout =
                    VCalendarDisplayListRowItemBinding.inflate(inflater, root, false)
                CalendarViewUtil.populateEventListRow(eventLayout, eventView, root.context)
                CalendarViewUtil.setDurationString(
                    root.context,
                    eventView,
                    null,
                    eventLayout.durationLine2,
                    eventLayout.recurringEventIcon
                )

                // The tap target is the row's main info area, and it opens the event through an
                // intent built from this row's EventInfo.
                eventLayout.listItemMainEventInfo.setOnClickListener { view: View? ->
                    CalendarLogging.logCalendarEventTap()
                    CalendarUtils.startViewEventIntent(view!!.context, eventView)
                }
                eventListLayout.addView(eventLayout.root)

                // Divider once between the all-day/multi-day events and the following timed events
                if (j < eventInfoList.size - 1 && eventInfoList[j].isDisplayAllOrMultiDay
                    && !eventInfoList[j + 1].isDisplayAllOrMultiDay
                    && displayBottomBorder
                ) {
                    displayBottomBorder = false
                    // The divider is a plain view with a height of 3 pixels spanning the full
                    // width, using the 16 dimen as side margins and the 8 dimen above and below.
                    val borderLine = View(root.context)
                    borderLine.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3)
                    borderLine.setBackgroundColor(
                        ContextCompat.getColor(
                            root.context,
                            R.color.divider_lt
                        )
                    )
                    val marginVertical =
                        root.context.resources.getDimension(R.dimen.two_margin_8).toInt()
                    val marginHorizontal =
                        root.context.resources.getDimension(R.dimen.two_margin_16).toInt()
                    borderLine.setMargins(
                        marginHorizontal,
                        marginVertical,
                        marginHorizontal,
                        marginVertical
                    )
                    eventListLayout.addView(borderLine)
                }
                // Counts shown events, not added views, so dividers do not use up the condensed
                // quota.
                eventsInDateRange += 1
            }
            // A day whose event list came out empty is skipped rather than shown as a bare header.
            if (eventListLayout.childCount > 0) {
                root.addView(dayBlock)
            }

            // Checked only after a whole day is rendered, so the cap can only cut events inside
            // the current day or at its end.
            if (eventsInDateRange >= maxEvents && isCondensed) {
                addViewMoreButton(identity, root, eventsByDay)
                break
            }
        }
    }

    private fun displayCalendarFilters(identity: CommandIdentity) {
        // Without an AppCompatActivity context no sheet is shown and the tap is not logged.
        val manager = getFragmentManager(itemView.context)
        if (manager != null) {
            CalendarLogging.logCalendarFilterTap()
            ConvoCalendarFilterBottomSheet.show(manager, identity)
        }
    }

    private fun addViewMoreButton(
        identity: CommandIdentity,
        root: ViewGroup,
        eventsByDay: List<EventDayGroup>
    ) {
        val showMoreBtn = ShowMoreButton(root.context)
        showMoreBtn.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        showMoreBtn.setTextAppearance(R.style.Hound_Text_ButtonTextSmall)
        showMoreBtn.setText(R.string.v_calendar_view_more)
        // The click passes only the identity, null and true to launchDetailResponse, not which
        // events were cut off.
        showMoreBtn.setOnClickListener { view: View? ->
            launchDetailResponse(identity, null, true)
        }
        root.addView(showMoreBtn)
    }

    private fun inflateNoEventsView(
        root: ViewGroup,
        identity: CommandIdentity,
        startCalendar: Calendar
    ): View {
        val context = root.context
        val view = LayoutInflater.from(context).inflate(R.layout.two_calendar_display_empty, root, false)
        view.findViewById<View>(R.id.add_event_button).setOnClickListener {
            CalendarUtils.startCreateEventIntent(context)
        }

        // This date uses a fixed US locale, while the day headers use the app's localization
        // locale.
        view.findViewById<TextView>(R.id.no_events_calendar_date).text =
            SimpleDateFormat("EEEE, MMM d", Locale.US).format(startCalendar.time)
        view.findViewById<ImageView>(R.id.calendar_filter).setOnClickListener {
            displayCalendarFilters(identity)
        }
        return view
    }

    private fun getFragmentManager(context: Context): FragmentManager? {
        // Only a context that is itself an AppCompatActivity yields a manager; any other context
        // returns null.
        val activity = if (context is AppCompatActivity) context else null
        return activity?.supportFragmentManager
    }
}

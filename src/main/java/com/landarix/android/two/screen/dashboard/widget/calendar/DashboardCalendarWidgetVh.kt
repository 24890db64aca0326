/*
 * Renders the dashboard calendar card: a permission prompt when calendar read or write access is
 * missing, a placeholder while the display query loads, and otherwise up to two upcoming events
 * read from the device calendar. Each bind clears the logged UI elements and picks one of two
 * layouts. When query data is present, it reads events grouped by day, builds the title from
 * today's counts, and fills the events container with date headers and rows. Past events of today
 * are dropped from a copied list before rows are built. The view-all and add buttons go to a
 * search query and the system calendar insert screen.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

import android.content.ContentValues
import android.content.Intent
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.landarix.android.R
import com.landarix.android.databinding.DashboardCalendarDateHeaderBinding
import com.landarix.android.databinding.DashboardCalendarNoEventsBinding
import com.landarix.android.databinding.DashboardCalendarWidgetBinding
import com.landarix.android.databinding.VCalendarDisplayListRowItemBinding
import com.landarix.android.domain.calendar.filter.DashboardCalendarFilterBottomSheet
import com.landarix.android.domain.calendar.model.EventDayGroup
import com.landarix.android.domain.calendar.model.ListEventView
import com.landarix.android.domain.calendar.model.UnalteredEventView
import com.landarix.android.domain.calendar.util.getTodaysEvents
import com.landarix.android.domain.calendar.util.queryCalendarEventsByDay
import com.landarix.android.domain.calendar.util.CalendarUtils
import com.landarix.android.domain.calendar.util.CalendarViewUtil
import com.landarix.android.logger.Logger
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetType
import com.landarix.android.two.screen.dashboard.widget.DashboardWidgetVh
import com.landarix.android.two.screen.dashboard.widget.calendarUiElement
import com.landarix.android.two.screen.dashboard.widget.logCalendarAddEventTap
import com.landarix.android.two.screen.dashboard.widget.logCalendarEventTap
import com.landarix.android.two.screen.dashboard.widget.logCalendarViewAllTap
import com.landarix.android.two.screen.dashboard.widget.makeUiElementExtrasPair
import com.landarix.android.two.screen.dashboard.widget.WidgetUtils
import com.landarix.android.two.util.LocalizationUtil
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.extensions.isTomorrow
import com.miderio.android.components.extensions.px
import com.miderio.android.components.extensions.setMargins
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.treats.extensions.showOrGone
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.min

class DashboardCalendarWidgetVh(parent: ViewGroup) : DashboardWidgetVh(
    DashboardCalendarWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
){
    /**
     * Cleared at the start of every bind, so a recycled holder reports only the elements of its
     * latest bind.
     */
    private val uiElementsDisplayed: MutableList<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> = mutableListOf()
    private var layoutInflater: LayoutInflater = LayoutInflater.from(itemView.context)

    companion object {
        // Caps the number of event rows shown and is also the threshold getViewAllQuery uses to
        // choose the specific query.
        const val MAX_EVENTS_WIDGET = 2
    }

    /**
     * Both read and write calendar access are required; if either is missing, bind shows the
     * no-permission layout.
     */
    private fun isCalendarPermissionGranted(): Boolean {
        return Permission.WRITE_CALENDAR.isGranted &&
                Permission.READ_CALENDAR.isGranted
    }

    override fun getDisplayedElements(): List<Pair<Logger.HoundEventGroup.UiElement, ContentValues?>> {
        return uiElementsDisplayed
    }

    fun bind(
        widgetModel: DashboardCalendarWidget,
        calendarModel: DashboardCalendarModel?
    ) {
        // The placeholder is drawn before the calendar query in the data branch, so a null data
        // field leaves the placeholder in place instead of an empty container.
        with(DashboardCalendarWidgetBinding.bind(itemView)) {
            calendarPermissionButton.setOnClickListener {
                showBanner(DashboardWidgetType.Calendar)
            }

            uiElementsDisplayed.clear()
            setupCtaDisplayText(widgetModel)

            if (!isCalendarPermissionGranted()) {
                showLayout(noPermissionLayout)
            } else if (calendarModel == null || calendarModel.displayItemsQuery.status == ModelResponse.Status.LOADING) {
                showLayout(mainLayout)
                displayPlaceholder()
            } else {
                showLayout(mainLayout)
                displayPlaceholder()
                calendarModel.displayItemsQuery.data?.let {
                    queryCalendarProvider(widgetModel, calendarModel, it)
                }
            }
            // The calendar element is recorded in every branch, including the no-permission one.
            uiElementsDisplayed.add(makeUiElementExtrasPair(calendarUiElement))
            setupButtonClickListeners()
        }
    }

    /**
     * Compares by reference, so exactly the passed layout becomes visible and the other is gone.
     */
    private fun DashboardCalendarWidgetBinding.showLayout(layout: ConstraintLayout) {
        listOf(
            noPermissionLayout,
            mainLayout
        ).forEach { view ->
            view.showOrGone(view === layout)
        }
    }

    private fun DashboardCalendarWidgetBinding.setupButtonClickListeners() {
        calendarFilterButton.setOnClickListener {
            // The filter sheet is only shown when the context is an AppCompatActivity; in any
            // other context the tap does nothing.
            val activity = itemView.context as? AppCompatActivity
            activity?.supportFragmentManager?.let {
                DashboardCalendarFilterBottomSheet.show(it)
            }
        }

        calendarAddButton.setOnClickListener {
            logCalendarAddEventTap()
            openGoogleCalendarIntent()
        }
    }

    private fun openGoogleCalendarIntent() {
        val context = itemView.context
        Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            // Starts the activity only if some app handles the insert intent, which avoids
            // ActivityNotFoundException on devices without one.
            if (resolveActivity(context.packageManager) != null) {
                context.startActivity(this)
            }
        }
    }

    private fun DashboardCalendarWidgetBinding.setupCtaDisplayText(widgetModel: DashboardCalendarWidget) {
        calendarPermissionButton.text = widgetModel.ctaText
        calendarDisplayText.text = widgetModel.displayText
    }

    private fun queryCalendarProvider(
        calendarWidget: DashboardCalendarWidget,
        calendarModel: DashboardCalendarModel,
        query: DisplayItemsQuery?
    ) = with(DashboardCalendarWidgetBinding.bind(itemView)) {
        query ?: return@with
        // Reads events for the query's range and the model's accounts, grouped by day, on the
        // thread that calls bind.
        val eventsByDay = queryCalendarEventsByDay(
            itemView.context, query, calendarModel.accounts
        )

        val todaysEvents = eventsByDay.getTodaysEvents()
        // Keeps today's events whose contextual end is still after the current time.
        val todaysEventsFiltered = todaysEvents.filter { event ->
            Calendar.getInstance().before(event.contextualEndTime)
        }

        val numRemainingEventsToday = todaysEventsFiltered.size
        val numEventsScheduledToday = todaysEvents.size
        // Counts from the unfiltered groups, so events that ended earlier today are still included
        // in the total.
        val totalEvents = getTotalNumberEvents(eventsByDay)
        eventCountText.text = getTitle(numEventsScheduledToday, numRemainingEventsToday, totalEvents)
        // Passes a copy, because filterTodaysPastEvents replaces the first element in place;
        // eventsByDay itself stays unchanged.
        displayEvents(eventsByDay.toMutableList(), calendarWidget)
        // The remaining count is captured now, so the click uses the value from this bind even if
        // time passes.
        setupViewAllButton(calendarWidget, numRemainingEventsToday)
    }

    private fun DashboardCalendarWidgetBinding.setupViewAllButton(widgetModel: DashboardCalendarWidget, numRemainingEventsToday: Int) {
        viewAllEventsButton.setOnClickListener {
            logCalendarViewAllTap()
            val query = getViewAllQuery(widgetModel, numRemainingEventsToday)
            query?.let {
                WidgetUtils.search(query)
            }
        }
    }

    private fun getTotalNumberEvents(eventDayGroups: List<EventDayGroup>): Int =
        eventDayGroups.sumBy { day -> day.eventViews.size }

    /**
     * Traced: 3 scheduled and 3 remaining gives the all-today plural for 3; 3 scheduled and 1
     * remaining gives the more-today plural for 1; 0 remaining and 0 total gives the no-events
     * string; 0 remaining with events on later days gives upcoming.
     */
    private fun getTitle(numEventsScheduledToday: Int, numRemainingEventsToday: Int, totalNumEvents: Int): String {
        val resources = itemView.resources
        return when {
            // The > 0 guard stops a day with no events (0 == 0) from choosing the today plural.
            numEventsScheduledToday > 0 && numEventsScheduledToday == numRemainingEventsToday -> {
                resources.getQuantityString(
                    R.plurals.widget_calendar_events_today_plural,
                    numEventsScheduledToday, numEventsScheduledToday)
            }
            numRemainingEventsToday > 0 -> {
                resources.getQuantityString(
                    R.plurals.widget_calendar_more_events_today_plural,
                    numRemainingEventsToday, numRemainingEventsToday)
            }
            totalNumEvents == 0 -> {
                resources.getString(R.string.widget_calendar_no_events)
            }
            else -> {
                resources.getString(R.string.widget_calendar_upcoming_events)
            }
        }
    }

    private fun inflateNoEventsText(parentView: ViewGroup, calendarWidget: DashboardCalendarWidget): View {
        return DashboardCalendarNoEventsBinding.inflate(layoutInflater, parentView, false).apply {
            emptyEventsTv.text = calendarWidget.emptyText
        }.root
    }

    /**
     * Removing all views first keeps repeated binds from stacking placeholders.
     */
    private fun displayPlaceholder() = with(DashboardCalendarWidgetBinding.bind(itemView)) {
        eventsContainer.removeAllViews()
        eventsContainer.addView(
            layoutInflater.inflate(
                R.layout.dashboard_calendar_placeholder, eventsContainer, false
            )
        )
    }

    private fun displayEvents(eventsByDay: MutableList<EventDayGroup>, calendarWidget: DashboardCalendarWidget) = with(DashboardCalendarWidgetBinding.bind(itemView)) {
        // The placeholder added earlier in bind is removed here before rows are built.
        eventsContainer.removeAllViews()
        val numEvents = addEvents(eventsByDay)
        val eventsToShow = numEvents > 0

        // The no-events text depends on how many events were added as rows.
        if (numEvents == 0) {
            eventsContainer.addView(inflateNoEventsText(eventsContainer, calendarWidget))
        }

        // The divider and view-all button are only shown when at least one row exists.
        calendarDivider2.showOrGone(eventsToShow)
        viewAllEventsButton.showOrGone(eventsToShow)
    }

    private fun DashboardCalendarWidgetBinding.addEvents(eventsByDay: MutableList<EventDayGroup>): Int {
        // Tracks the last day a header was made for, so consecutive events on the same day share
        // one header.
        var lastInsertedDayStartCalendar: Calendar? = null
        val eventsList = filterEventViews(eventsByDay)
        val eventRows = eventsList.mapIndexed { index, event ->
            val dayStartCalendar = event.dayContext
            // Today's events never get a header; a later day gets one only when its day differs
            // from the previous header's day.
            val headerViews = if (dayStartCalendar.isToday() ||
                dayStartCalendar == lastInsertedDayStartCalendar
            ) {
                emptyList()
            } else {
                // The extra top margin applies only when the very first row is a header, that is,
                // when no event of today comes first.
                val isFirstHeader = index == 0
                lastInsertedDayStartCalendar = dayStartCalendar
                listOf(createDateHeader(dayStartCalendar, isFirstHeader))
            }

            headerViews + createEventRow(event)
        }.flatten()
        eventRows.forEach { eventContainerView ->
            eventsContainer.addView(eventContainerView)
        }
        // Counts the events added as rows, so groups whose events were all filtered out (today,
        // all ended) add nothing to the count.
        return eventsList.size
    }

    // Takes events in day order until MAX_EVENTS_WIDGET events are collected
    private fun filterEventViews(eventsByDay: MutableList<EventDayGroup>): MutableList<ListEventView> {
        val eventViews = mutableListOf<ListEventView>()
        for (eventDayGroup in filterTodaysPastEvents(eventsByDay)) {
            val groupEventViews = eventDayGroup.eventViews
            // Example: today keeps 1 event and tomorrow has 3; the first pass takes min(2,1)=1 and
            // the second takes min(1,3)=1, which reaches 2 and returns.
            val count = min(MAX_EVENTS_WIDGET - eventViews.size, groupEventViews.size)
            for (i in 0 until count) {
                eventViews.add(groupEventViews[i])
                if (eventViews.size == MAX_EVENTS_WIDGET) {
                    return eventViews
                }
            }
        }
        return eventViews
    }

    private fun filterTodaysPastEvents(eventsByDay: MutableList<EventDayGroup>): MutableList<EventDayGroup> {
        val currentTime = Calendar.getInstance()
        // Only the first group is checked, and only if it is today; an empty list is returned
        // unchanged.
        if (eventsByDay.isNotEmpty() &&
            eventsByDay.first().dayStartCalendar.isToday()) {
            val eventDayGroup = eventsByDay.first()
            // Uses after on the contextual end, the same cut as in queryCalendarProvider, so ended
            // events of today are not shown as rows.
            val filteredEvents = eventDayGroup.eventViewsMappedEventInfo.filter {
                it.key.contextualEndTime.after(currentTime)
            }
            // A LinkedHashMap keeps the filtered events in their original order, and the group
            // keeps the same day start.
            eventsByDay[0] = EventDayGroup(LinkedHashMap(filteredEvents), eventDayGroup.dayStartCalendar)
        }
        return eventsByDay
    }

    private fun createDateHeader(dayStartCalendar: Calendar, addTopPadding: Boolean = false): View {
        val eventsContainer = DashboardCalendarWidgetBinding.bind(itemView).eventsContainer
        val dateText = when {
            // Any day other than tomorrow is formatted with the abbreviated weekday, abbreviated
            // month and day of month in the app's localization locale.
            dayStartCalendar.isTomorrow() -> itemView.context.getString(R.string.v_calendar_tomorrow)
            else -> SimpleDateFormat("EEE, MMM d", LocalizationUtil.dateTimeFormatLocale).format(dayStartCalendar.time)
        }
        return DashboardCalendarDateHeaderBinding.inflate(layoutInflater, eventsContainer, false).apply {
            dateHeader.text = dateText
            if (addTopPadding) {
                dateHeader.setMargins(top = 8.px)
            }
        }.root
    }

    private fun getViewAllQuery(
        widgetModel: DashboardCalendarWidget,
        numRemainingEventsToday: Int
    ): String? =
        when {
            // With 2 or more remaining today, the widget's own query is used; with 1, the week
            // query; with 0, the future query. A null result means the tap does no search.
            numRemainingEventsToday >= MAX_EVENTS_WIDGET -> {
                widgetModel.houndifyQuery
            }
            numRemainingEventsToday > 0 -> {
                widgetModel.upcoming?.weekQuery
            }
            else -> {
                widgetModel.upcoming?.futureQuery
            }
        }

    private fun createEventRow(event: ListEventView): View {
        val container = DashboardCalendarWidgetBinding.bind(itemView).eventsContainer
        val itemBinding =
            VCalendarDisplayListRowItemBinding.inflate(layoutInflater, container, false)

        val context = container.context
        // Wraps the event for the shared list-row helpers so the row matches the full calendar
        // list's layout and duration text.
        val eventView = UnalteredEventView(event, false)
        CalendarViewUtil.populateEventListRow(itemBinding, eventView, context)
        CalendarViewUtil.setDurationString(
            context,
            eventView,
            null,
            itemBinding.durationLine2,
            itemBinding.recurringEventIcon)
        itemBinding.listItemMainEventInfo.setOnClickListener {
            logCalendarEventTap()
            // Tapping the main info area logs the tap and then opens the event through
            // CalendarUtils.
            CalendarUtils.startViewEventIntent(it.context, eventView)
        }
        return itemBinding.root
    }
}

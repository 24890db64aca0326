/*
 * Builds and fills the view holders for calendar answers in the conversation. createViewHolder
 * maps each of four supported view types to a launch holder or an events holder, and
 * bindViewHolder later reads the matching payload from the command result and hands it to that
 * holder. The launch holder is given the shared CalendarInterceder before binding, so event
 * creation goes through whatever performer is registered there. Display views bind either a list
 * of events or, when the result has no event list, the query alone.
 */
package com.landarix.android.domain.calendar

import android.view.ViewGroup
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.viewholder.DisplayCalendarEventsVh
import com.landarix.android.domain.calendar.viewholder.LaunchCalendarVh
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.calendar.AbsCalendarQuery
import com.landarix.core.model.calendar.CalendarQuery
import com.landarix.core.model.calendar.CreateItem
import com.landarix.core.model.calendar.DisplayItemsQuery

class CalendarBinder(private val calendarInterceder: CalendarInterceder)
    : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes() = supportedViewTypes

    /**
     * Read only when methods run, after construction, so declaring it below its getter is
     * harmless.
     */
    private val supportedViewTypes: List<ConvoView.Type> = mutableListOf(ConvoView.Type.CALENDAR_LAUNCH_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_EXP_VH)

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        var vh: ResponseVh<*, *>? = null
        val viewType = viewDef?.viewType
        // Returns null when parent, view definition or its type is missing, and for any type
        // outside the four listed.
        if (parent != null && viewDef != null && viewType != null) {
            viewDef.layoutRes.also { layoutRes ->
                when (viewType) {
                    ConvoView.Type.CALENDAR_LAUNCH_VH ->
                        vh = LaunchCalendarVh(parent, layoutRes)
                    // Single-item and multi-item views share a holder built with true; the
                    // expanded view passes false.
                    ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH, ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH ->
                        vh = DisplayCalendarEventsVh(parent, layoutRes, true)
                    ConvoView.Type.DISPLAY_CALENDAR_ITEMS_EXP_VH ->
                        vh = DisplayCalendarEventsVh(parent, layoutRes, false)
                    else -> {}
                }
            }
        }
        return vh
    }

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<CommandIdentity>?,
            holder: ResponseVh<*, *>,
            payload: HoundCommandResult?
    ) {

        // Without a response item there is no identity or view type, so nothing is bound.
        responseItem ?: return
        val identity = responseItem.identity
        when (responseItem.viewType) {
            ConvoView.Type.CALENDAR_LAUNCH_VH -> {
                // The event to create comes from the cached NativeData extra for this identity; a
                // null identity makes !! throw here.
                val createItem: CreateItem? = payload?.getCachedExtra("NativeData",
                        identity!!, CreateItem::class.java)

                (holder as? LaunchCalendarVh)
                        ?.also {
                            // preBind runs first so the holder has the interceder before it is
                            // bound with the event data.
                            it.preBind(calendarInterceder)
                            it.bind(createItem, identity!!)
                        }
            }
            ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH -> {
                // A single-item view reads a CalendarQuery from the Query extra; when that is
                // absent the holder stays unbound.
                payload?.getExtra("Query", CalendarQuery::class.java)
                        ?.let {
                            bindDisplayEvents(it, identity!!, holder, payload)
                        }
            }
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_EXP_VH -> {
                bindDisplayItemsQuery(payload, identity!!, holder)
            }
            else -> {}
        }
    }

    /**
     * Maps the whole extra-fields object onto a DisplayItemsQuery, unlike the single-item path
     * that reads one named extra; a null mapping leaves the holder unbound.
     */
    private fun bindDisplayItemsQuery(payload: HoundCommandResult?, identity: CommandIdentity,
                                      holder: ResponseVh<*, *>?) {
        HoundifyMapper.get().read(payload?.extraFields, DisplayItemsQuery::class.java)?.let {
            bindDisplayEvents(it, identity, holder, payload)
        }
    }

    /**
     * Does nothing when holder is not a DisplayCalendarEventsVh.
     */
    private fun bindDisplayEvents(calendarQuery: AbsCalendarQuery, identity: CommandIdentity,
                                  holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        (holder as? DisplayCalendarEventsVh)
                ?.also { eventsVh ->
                    val eventInfoList = payload?.getExtraArray("EventInfoList", EventInfo::class.java)
                    // With an EventInfoList extra the events are bound with the query's start and
                    // end; without it the holder gets the query itself.
                    if (eventInfoList != null) {
                        eventsVh.bind(eventInfoList, calendarQuery.startCalendar, calendarQuery.endCalendar, identity)
                    } else {
                        eventsVh.bind(calendarQuery, identity)
                    }
                }
    }

    /**
     * A null type is never in the list, so it gives false.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean = vhType in supportedViewTypes
}

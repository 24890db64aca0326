/*
 * Creates and fills the conversation view holders for calendar command results. createViewHolder
 * turns a ConvoView definition into the matching holder, and bindViewHolder later pulls data out
 * of the command result's extras and hands it to that holder. Creation and binding must agree on
 * type: binding casts the holder with as? and does nothing if the cast fails or the needed extra
 * is missing. Display views prefer a precomputed EventInfoList over the query.
 */
package com.landarix.android.two.resolver.appnative.calendar

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.db.cache.ConversationCache
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.calendar.CreateCalendarEventVh
import com.landarix.android.two.viewholder.calendar.DisplayCalendarEventsVh
import com.landarix.android.two.viewholder.calendar.NoCalendarsVh
import com.landarix.android.two.viewholder.calendar.SelectCalendarVh
import com.landarix.core.HoundMapper
import com.landarix.core.model.calendar.AbsCalendarQuery
import com.landarix.core.model.calendar.CalendarQuery
import com.landarix.core.model.calendar.CreateItem
import com.landarix.core.model.calendar.DisplayItemsQuery

/**
 * The cache goes to the create and display holders, and only the create-event holder receives the
 * interceder.
 */
class CalendarBinder(
    val interceder: CalendarInterceder,
    val conversationCache: ConversationCache
) : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type> =
        mutableListOf(
            ConvoView.Type.NO_CALENDARS_VH,
            ConvoView.Type.SELECT_CALENDAR_VH,
            ConvoView.Type.CALENDAR_CREATE_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH
        )

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return getSupportedViewTypes().contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // Either input missing yields no holder rather than an exception.
        if (parent == null || viewDef == null) {
            return null
        }

        val layoutRes: Int = viewDef.layoutRes
        return when (viewDef.viewType) {
            ConvoView.Type.NO_CALENDARS_VH -> {
                NoCalendarsVh(parent, layoutRes)
            }

            ConvoView.Type.SELECT_CALENDAR_VH -> {
                SelectCalendarVh(parent, layoutRes)
            }

            ConvoView.Type.CALENDAR_CREATE_VH -> {
                CreateCalendarEventVh(interceder, conversationCache, parent, layoutRes)
            }

            // The single-item and multi-item display types share one holder class; they differ
            // only in how bindViewHolder reads the query.
            ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH,
            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH -> {
                DisplayCalendarEventsVh(conversationCache, parent, layoutRes)
            }

            else -> {
                // Any other view type yields no holder.
                null
            }
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>?,
        holder: ResponseVh<*, *>?,
        payload: HoundCommandResult?
    ) {
        // Without an item there is no identity or view type to bind against.
        if (responseItem == null) {
            return
        }

        val identity = responseItem.identity
        when (responseItem.viewType) {
            // These two holders get no result data, only the identity.
            ConvoView.Type.NO_CALENDARS_VH -> {
                (holder as? NoCalendarsVh)?.bind(null, identity)
            }

            ConvoView.Type.SELECT_CALENDAR_VH -> {
                (holder as? SelectCalendarVh)?.bind(null, identity)
            }

            ConvoView.Type.CALENDAR_CREATE_VH -> {
                // An EventInfo extra, when present, takes priority over the NativeData item.
                val eventInfo: EventInfo? = payload?.getExtra(
                    "EventInfo",
                    EventInfo::class.java
                )
                // A holder of the wrong class ends binding here, before the cached extra is read.
                val viewHolder = (holder as? CreateCalendarEventVh) ?: return

                if (eventInfo != null) {
                    viewHolder.bind(eventInfo)
                } else {
                    // Falls back to the cached NativeData CreateItem. The cast assumes the
                    // identity is a ResultIdentity and throws ClassCastException otherwise; if
                    // nothing is found the holder stays unbound.
                    val createItem: CreateItem? = payload?.getCachedExtra<CreateItem, ResultIdentity>(
                        "NativeData",
                        identity as ResultIdentity,
                        CreateItem::class.java
                    )

                    if (createItem != null) {
                        viewHolder.bind(createItem, identity)
                    }
                }
            }

            ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH -> {
                // The single-item case reads a CalendarQuery from the Query extra, while the
                // multi-item case maps the whole extra-fields object into a DisplayItemsQuery.
                val query: CalendarQuery? = payload?.getExtra(
                    "Query",
                    CalendarQuery::class.java
                )

                if (query != null) {
                    bindDisplayEvents(query, identity, holder, payload)
                }
            }

            ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH -> {
                val queryHolder: DisplayItemsQuery? = HoundMapper.get().read(
                    payload?.getExtraFields(),
                    DisplayItemsQuery::class.java
                )

                // Binding is skipped whenever the mapper produces no query.
                if (queryHolder != null) {
                    bindDisplayEvents(queryHolder, identity, holder, payload)
                }
            }

            else -> {}
        }
    }

    /**
     * Shared by both display types. The query's start and end calendars bound the precomputed
     * events, and the query itself is bound when there are none.
     */
    private fun bindDisplayEvents(
        calendarQuery: AbsCalendarQuery,
        identity: CommandIdentity,
        holder: ResponseVh<*, *>?,
        payload: HoundCommandResult?
    ) {
        val viewHolder: DisplayCalendarEventsVh = (holder as? DisplayCalendarEventsVh) ?: return

        // Check if there are programmatically found events we should display instead.
        val events =
            payload?.getExtraArray("EventInfoList", EventInfo::class.java)
        if (events != null) {
            viewHolder.bind(
                events,
                calendarQuery.startCalendar,
                calendarQuery.endCalendar
            )
        } else {
            // Without precomputed events the holder receives the query and identity instead.
            viewHolder.bind(calendarQuery, identity)
        }
    }

}

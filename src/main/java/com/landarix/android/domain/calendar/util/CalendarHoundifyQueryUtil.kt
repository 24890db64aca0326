/*
 * Runs a text query through GhostSearcher and turns its callback into a suspending result. It also
 * fetches calendar events for a query's range, grouped by day. Every listener outcome goes through
 * onComplete, which resumes the suspended caller with success, error or cancelled. Success is
 * given only for a CalendarCommand result. The event fetch is skipped unless an account is
 * filter-checked, and the result is still segmented by day. getTodaysEvents then looks only at the
 * first day group.
 */
package com.landarix.android.domain.calendar.util

import android.content.Context
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.domain.calendar.model.EventDayGroup
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.domain.calendar.model.ListEventView
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.model.calendar.DisplayItemsQuery
import com.miderio.android.components.extensions.isToday
import com.miderio.android.components.model.ModelResponse
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wrapper around the [GhostSearcher] to make the asynchronous callback behave synchronously.
 *
 * @return the calendar command result of the ghost search, or an error/cancelled response
 */
suspend fun calendarGhostSearch(source: String?, query: String): ModelResponse<HoundCommandResult> {

    // The caller stays suspended until one of the listener callbacks resumes it.
    return suspendCoroutine {
        val searcher = GhostSearcher.Surrogate(source = source).apply {
            setQuery(query)
            setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onResponse(rawResponse: String?, voiceSearchInfo: VoiceSearchInfo?) {
                    // Only the first result is examined; a failed mapping or an empty result set
                    // both lead to the "Received 0 results" error.
                    val houndifyResult = HoundifyMapper.get().read<HoundifyResult>(rawResponse, HoundifyResult::class.java)
                    val result = houndifyResult?.getResult(0)

                    if (result != null) {
                        // Any command kind other than CalendarCommand becomes an error that names
                        // the received kind.
                        when (CommandKind.parse(CommandUtil.getDomainCommand(result).getCommandKind())) {
                            CommandKind.CalendarCommand -> onComplete(ModelResponse.success(result))

                            else -> onComplete(ModelResponse.error("Did not receive a CalendarCommand, instead we received: ${CommandUtil.getDomainCommand(result).getCommandKind()}", null))
                        }
                    } else {
                        onComplete(ModelResponse.error("Received 0 results", null))
                    }
                }

                override fun onAbort(info: VoiceSearchInfo?) {
                    onComplete(ModelResponse.cancelled(null))
                }

                override fun onError(e: Exception?, info: VoiceSearchInfo?) {
                    onComplete(ModelResponse.error("onError: ${e?.message}", null))
                }

                private fun onComplete(modelResponse: ModelResponse<HoundCommandResult>) {
                    // A continuation may be resumed only once, and every listener path ends here
                    // in a single resume call.
                    it.resume(modelResponse)
                }
            })
        }

        // The listener is set before the search starts, so an early callback still reaches it.
        searcher.build().start()
    }
}

/**
 * Queries the calendar events of the query's range, grouped by day.
 * No events are fetched unless at least one account is filter checked.
 *
 * @return the events grouped by day
 */
fun queryCalendarEventsByDay(context: Context, displayItemsQuery: DisplayItemsQuery?, accounts: List<CalendarAccount>?): List<EventDayGroup> {
    if (displayItemsQuery == null) {
        return ArrayList()
    }

    // Null accounts count as zero checked accounts, so no query reaches the content resolver.
    val accountCount = accounts?.count { it.isFilterChecked } ?: 0
    var events: List<EventInfo>? = if (accountCount > 0) CalendarQueryUtil.fetchEvents(context.contentResolver, displayItemsQuery) else null

    // Segmentation still runs on an empty list when nothing was fetched, using the default time
    // zone.
    return CalendarUtils.segmentEventListByDays(
        events ?: emptyList(),
        displayItemsQuery.startCalendar,
        displayItemsQuery.endCalendar,
        TimeZone.getDefault(),
        true
    )
}

fun List<EventDayGroup>.getTodaysEvents(): List<ListEventView> {
    // Only the first group is checked. If the range starts yesterday, the result is empty even
    // when today's group appears later in the list.
    if (isNotEmpty() && this[0].getDayStartCalendar().isToday()) {
        return this[0].getEventViews()
    }

    return arrayListOf()
}

/*
 * Chooses the spoken and written response for a calendar command. It derives the command kind from
 * the result, fetches dynamic responses under four keys, and returns a permission response at once
 * when the kind's calendar permission is missing. Otherwise CreateItem gets the success response
 * with all four texts replaced by a local string, DisplayItem and DisplayItems get the success
 * response as is, and every other kind gets the failure response. Results whose isCommandIgnored
 * is true are suppressed at top level.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponses
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse

class CalendarResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, result: HoundCommandResult)
            = result.isCommandIgnored

    override fun getAssessedResponse(identity: CommandIdentity, result: HoundCommandResult?): HoundDynResponse? {
        // Stays null when no responses are found or the chosen key is absent.
        var response: HoundDynResponse? = null
        val calendarUtil = CalendarUtil.Companion
        // also serves as a scope here; the lambda is inline, so the return inside it leaves
        // getAssessedResponse directly.
        calendarUtil.getCalendarCommandKind(result)
                .also { calendarCommandKind ->
                    val dynamicResponses = result.getDynamicResponses(identity,
                            "ClientActionSucceededResult",
                            "ClientActionFailedResult",
                            CALENDAR_PREF_NOT_SET, EVENT_CONFLICT)
                    // Checked after the lookup but before any choice, so a missing permission wins
                    // even when responses exist, e.g. CreateItem without write access returns the
                    // WRITE_CALENDAR response.
                    if (!calendarUtil.isCalendarPermissionGranted(calendarCommandKind)) {
                        return (when {
                            calendarCommandKind.requiresWritePermission -> {
                                Permission.WRITE_CALENDAR
                            }
                            else -> {
                                Permission.READ_CALENDAR
                            }
                        }).getHoundDynResponse()
                    }

                    // An empty map leaves response null for every kind.
                    dynamicResponses
                            .takeIf {payload -> payload.isNotEmpty() }
                            ?.also {payload ->
                                when (calendarCommandKind) {
                                    CalendarCommandKind.CreateItem -> {
                                        // The success response is changed in place and then
                                        // returned by let, so the map entry carries the local text
                                        // too; a missing success key leaves response null.
                                        response = HoundApplication.getGraph().context
                                                .getString(R.string.calendar_create_event_response)
                                                .let { createEventResponse ->
                                                    payload["ClientActionSucceededResult"]
                                                            ?.also {
                                                                 it.writtenResponse = createEventResponse
                                                                 it.writtenResponseLong = createEventResponse
                                                                 it.spokenResponse = createEventResponse
                                                                 it.spokenResponseLong = createEventResponse
                                                            }
                                                }
                                    }
                                    // A display of one or more items uses the success response;
                                    // every other kind, including Unknown, falls back to the
                                    // failure response.
                                    CalendarCommandKind.DisplayItem, CalendarCommandKind.DisplayItems -> {
                                        response = payload["ClientActionSucceededResult"]
                                    }
                                    else -> {
                                        response = payload["ClientActionFailedResult"]
                                    }
                                }
                            }
                }

        return response
    }

    companion object {

        // Response keys
        const val CALENDAR_PREF_NOT_SET = "CalendarPreferenceIsNotSetResult"
        /**
         * Looked up together with the success and failure keys when fetching dynamic responses.
         */
        const val EVENT_CONFLICT = "EventsConflictResult"

        /**
         * Fetched from the application graph on each call.
         */
        fun get(): CalendarResponseAssessor
                = HoundApplication.getGraph2().calendarResponseAssessor
    }
}

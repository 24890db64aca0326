/*
 * Decides which conversation views the result of a calendar command shows. hasNativeSupport
 * matches a spec's command kind against the name of the kind that getKind returns. The condensed
 * response first checks calendar read permission, then branches on the calendar command kind that
 * CalendarUtil reads from the spec's result. Creating an item during a live search also starts an
 * action timer keyed by the search result uuid. The expanded response always holds one expanded
 * items view.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.ActionTimerManager

class CalendarResponseSource(val actionTimerManager: ActionTimerManager) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // A null spec yields false, because a null commandKind never equals the kind name.
        return spec?.commandKind == kind.name
    }

    override fun getKind(): CommandKind {
        return CommandKind.CalendarCommand
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val builder = ConvoResponse.Builder()
        // Without read permission the builder is returned with no views added.
        if (!Permission.READ_CALENDAR.isGranted) {
            return builder.build()
        }

        val terrierResult = spec.terrierResult
        val key = terrierResult?.archivedResponse?.dynamicResponseKey
        val identity = spec.identity
        val calendarCommandKind = CalendarUtil.getCalendarCommandKind(terrierResult)
        // Any other calendar command kind adds no view, so the response is built empty.
        when (calendarCommandKind) {

            CalendarCommandKind.CreateItem -> {
                // Only live searches add a timer; every other SearchItemKind still gets the launch
                // view but no timer.
                if (searchItemKind === SearchItemKind.Live) {
                    actionTimerManager.addTimer(spec.searchResultUuid)
                }
                builder.add(ConvoView.Type.CALENDAR_LAUNCH_VH, identity)
            }

            // The single-item view is added only when the archived dynamic response key is exactly
            // "ClientActionSucceededResult"; any other key, or a missing one, adds nothing.
            CalendarCommandKind.DisplayItem -> if ("ClientActionSucceededResult" == key) {
                builder.add(ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH, identity)
            }

            CalendarCommandKind.DisplayItems -> {
                builder.add(ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH, identity)
            }

            else -> {}
        }
        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return ConvoResponse.Builder(1)
                .add(ConvoView.Type.DISPLAY_CALENDAR_ITEMS_EXP_VH, spec.identity)
                .build()
    }
}

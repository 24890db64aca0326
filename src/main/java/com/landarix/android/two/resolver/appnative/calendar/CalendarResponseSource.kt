/*
 * Maps a calendar command result to at most one conversation view card. getKind fixes the command
 * kind, and hasNativeSupport accepts a spec only when its commandKind string equals that kind's
 * name. getCondensedConvoResponse first handles the case where no calendar preference is set. It
 * then reads the calendar command kind and the dynamic response key to choose a view type.
 * getExpandedConvoResponse returns the same response. For a live create request it also registers
 * the command's uuid with the interceder as a side effect.
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.comp.util.CalendarAccount
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CalendarResponseSource(val interceder: CalendarInterceder) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {
    override fun getKind(): CommandKind = CommandKind.CalendarCommand
    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean {
        // The comparison is by name string, so a null spec or a null commandKind gives false.
        return spec?.commandKind == kind.name
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        val builder = ConvoResponse.Builder()
        val commandResult = spec.terrierResult
        var viewType: ConvoView.Type? = null
        val dynamicResponseKey = commandResult?.archivedResponse?.dynamicResponseKey
        val identity = spec.identity
        if ("CalendarPreferenceIsNotSetResult" == dynamicResponseKey) {
            val hasSelectedCalendar = Config.get()!!.isCalendarSelected
            // This shortcut applies only when the server reports no preference and Config also has
            // no selected calendar. If a calendar is selected locally, control falls through to
            // the normal command-kind handling below.
            if (!hasSelectedCalendar) {
                // With zero accounts the user sees NO_CALENDARS_VH; with one or more,
                // SELECT_CALENDAR_VH.
                viewType = if (calendarAccounts.isEmpty()) {
                    ConvoView.Type.NO_CALENDARS_VH
                } else {
                    ConvoView.Type.SELECT_CALENDAR_VH
                }
                return builder.add(viewType, identity).build()
            }
        }
        val commandKind = CalendarUtil.getCalendarCommandKind(commandResult)
        when (commandKind) {
            CalendarCommandKind.CreateItem -> {
                // Only live searches register the uuid. Registration happens whatever the response
                // key is, even when no view is added.
                if (searchItemKind === SearchItemKind.Live) {
                    interceder.add(identity.uuid)
                }
                if ("ClientActionSucceededResult" == dynamicResponseKey) {
                    viewType = ConvoView.Type.CALENDAR_CREATE_VH
                }
            }
            // DisplayItems gets its view regardless of the dynamic response key. DisplayItem and
            // CreateItem need ClientActionSucceededResult.
            CalendarCommandKind.DisplayItems -> viewType = ConvoView.Type.DISPLAY_CALENDAR_ITEMS_VH
            CalendarCommandKind.DisplayItem -> if ("ClientActionSucceededResult" == dynamicResponseKey) {
                viewType = ConvoView.Type.DISPLAY_CALENDAR_ITEM_VH
            }
            else -> {}
        }

        // If no branch chose a view, the built response has no entries.
        if (viewType != null) {
            builder.add(viewType, identity)
        }
        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * This is read from the application graph on every access and is not cached.
     */
    private val calendarAccounts: List<CalendarAccount>
        get() = HoundApplication.getGraph().houndComponentsConfig.calendarAccounts
}

/*
 * Chooses which dynamic response a calendar command shows. It checks in order whether any of the
 * four known responses exist, whether calendar permission is granted, and whether a default
 * calendar is chosen for kinds that need one, and finally it decides by command kind. A permission
 * gap returns a response built by Permission rather than one from the result. A single lazily
 * created instance is exposed through get().
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.core.two.command.HoundDynResponse

class CalendarResponseAssessor : DynamicResponseAssessor<CommandIdentity> {

    companion object {
        const val CALENDAR_PREF_NOT_SET = "CalendarPreferenceIsNotSetResult"
        const val EVENT_CONFLICT = "EventsConflictResult"

        private val instance by lazy { CalendarResponseAssessor() }

        fun get(): CalendarResponseAssessor {
            return instance
        }
    }

    override fun getAssessedResponse(
        identity: CommandIdentity,
        houndCommandResult: HoundCommandResult?
    ): HoundDynResponse? {
        val commandKind: CalendarCommandKind = CalendarUtil.getCalendarCommandKind(houndCommandResult)
        val dynamic = CommandUtil.getDynamicResponses(
            houndCommandResult,
            "ClientActionSucceededResult",
            "ClientActionFailedResult",
            CALENDAR_PREF_NOT_SET,
            EVENT_CONFLICT
        )

        // No dynamic responses to choose from.
        if (dynamic.isEmpty()) {
            // With none of the four keys present nothing is chosen, even when permission is
            // missing.
            return null
        }

        // 1. We don't have read/write permission
        if (!CalendarUtil.isCalendarPermissionGranted(commandKind)) {
            // Unknown kinds need no write permission, so they get the read-calendar response.
            return if (commandKind.requiresWritePermission) {
                Permission.WRITE_CALENDAR.getHoundDynResponse()
            } else {
                Permission.READ_CALENDAR.getHoundDynResponse()
            }

            // 2. We don't have default calendar set.
        } else if (commandKind.requiresDefaultCalendar) {
            val config: Config = Config.get()
            // With a calendar selected, control falls through to step 3.
            if (!config.isCalendarSelected()) {
                return dynamic[CALENDAR_PREF_NOT_SET]
            }
        }

        // 3. Pick the response for the command kind.
        return if (commandKind == CalendarCommandKind.CreateItem || commandKind == CalendarCommandKind.DisplayItem
                || commandKind == CalendarCommandKind.DisplayItems) {
            dynamic["ClientActionSucceededResult"]
        } else {
            dynamic["ClientActionFailedResult"]
        }
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, houndCommandResult: HoundCommandResult): Boolean {
        // Suppression depends only on the ignored flag; searchKind and identity play no part.
        return houndCommandResult?.isCommandIgnored ?: false
    }
}

/*
 * Gives static helpers for calendar commands: reading the command kind from a result's extra
 * fields, checking permissions, and writing data back into stored results. The three write helpers
 * share one pattern. Each fetches the stored Houndify result by uuid through
 * ConvoDirectorAsyncBridge and finds the command result that matches the identity. It changes that
 * command result in place, then passes the whole enclosing result to ltsResults.update so the
 * change is saved. The change happens inside the callback, not in the helper's own body.
 */
package com.landarix.android.domain.calendar

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.calendar.model.EventInfo
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult

class CalendarUtil {
    companion object {
        /**
         * Get the CalendarCommandKind stored in the given result's extra fields
         * @param commandResult the given HoundCommandResult
         * @return the CalendarCommandKind
         */
        fun getCalendarCommandKind(commandResult: HoundCommandResult?): CalendarCommandKind {
            // A missing key or a value that is not a String becomes null rather than throwing, and
            // null is then handed to find.
            val vkString = commandResult?.extraFields?.get("CalendarCommandKind") as? String
            return CalendarCommandKind.find(vkString)
        }

        /**
         * Return if the required [android.Manifest.permission]s to execute a certain [CalendarCommandKind] have been granted
         * @param calendarCommandKind the given CalendarCommandKind
         * @return whether the required permissions have been granted
         */
        fun isCalendarPermissionGranted(calendarCommandKind: CalendarCommandKind): Boolean {
            // A kind that requires write permission needs both WRITE_CALENDAR and READ_CALENDAR;
            // any other kind needs only READ_CALENDAR.
            return if (calendarCommandKind.requiresWritePermission) {
                (Permission.WRITE_CALENDAR.isGranted && Permission.READ_CALENDAR.isGranted)
            } else Permission.READ_CALENDAR.isGranted
        }

        fun getDynamicResponseKey(result: HoundCommandResult): String? {
            return result.archivedResponse?.dynamicResponseKey
        }

        fun setCommandIgnored(commandIdentity: CommandIdentity) {
            // If no result is stored for the uuid, or it holds no result for this identity,
            // nothing is flagged and update is not called.
            ConvoDirectorAsyncBridge.getHoundifyResult(commandIdentity.uuid) { result ->
                if (result != null) {
                    val cResult = result.getResult(commandIdentity)
                    if (cResult != null) {
                        cResult.isCommandIgnored = true
                        HoundApplication.getGraph2().convoDirector.ltsResults.update(result)
                    }
                }
            }
        }


        fun setCalendarEventInfo(resultIdentity: ResultIdentity?, eventInfo: EventInfo) {
            // A null identity returns at once, without any lookup.
            if (resultIdentity == null) return

            ConvoDirectorAsyncBridge.getHoundifyResult(resultIdentity.uuid) { result ->
                if (result != null) {
                    val cResult = result.getResult(resultIdentity)
                    cResult?.extraFields?.put("EventInfo", eventInfo)
                    HoundApplication.getGraph2().convoDirector.ltsResults.update(result)
                }
            }
        }

        fun setCalendarEventInfoList(resultIdentity: ResultIdentity?, events: List<EventInfo>) {
            if (resultIdentity == null) return

            ConvoDirectorAsyncBridge.getHoundifyResult(resultIdentity.uuid) { result ->
                if (result != null) {
                    val cResult = result.getResult(resultIdentity)
                    // The list is stored under "EventInfoList", a separate key from the single
                    // event's "EventInfo", so the two helpers don't write to the same field.
                    cResult?.extraFields?.put("EventInfoList", events)
                    HoundApplication.getGraph2().convoDirector.ltsResults.update(result)
                }
            }
        }
    }
}

/*
 * Static helpers for calendar commands. They read the command kind from a result's extra fields,
 * check calendar permissions for a kind, and update results held in ConversationCache. Each of the
 * three cache helpers fetches the HoundifyResult by identity uuid and finds the command result for
 * that identity. It then changes that command result and writes the whole HoundifyResult back with
 * updateResult. The change happens only in the async callback, so the cache is not yet updated
 * when these methods return.
 */
package com.landarix.android.two.resolver.appnative.calendar

import com.landarix.android.two.db.cache.ConversationCache
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.resolver.appnative.calendar.model.EventInfo
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import java.util.UUID

class CalendarUtil {
    companion object {
        fun getCalendarCommandKind(commandResult: HoundCommandResult?): CalendarCommandKind {
            // A missing result, a missing key or a non-String value passes null to find.
            return CalendarCommandKind.find(commandResult?.extraFields?.get("CalendarCommandKind") as? String)
        }

        fun isCalendarPermissionGranted(calendarCommandKind: CalendarCommandKind): Boolean {
            val granted: Boolean
            // Kinds that need write permission require both write and read to be granted; all
            // other kinds need read only.
            granted = if (calendarCommandKind.requiresWritePermission) {
                (Permission.WRITE_CALENDAR.isGranted
                        && Permission.READ_CALENDAR.isGranted)
            } else {
                Permission.READ_CALENDAR.isGranted
            }
            return granted
        }

        fun getDynamicResponseKey(result: HoundCommandResult): String? {
            return result.archivedResponse?.dynamicResponseKey
        }

        fun setCommandIgnored(commandIdentity: CommandIdentity,
                              conversationCache: ConversationCache) {
            // Nothing changes when the cached result or the matching command result is absent.
            conversationCache.getResultAsync(commandIdentity.uuid, object : ConversationCache.Callback<HoundifyResult?> {
                override fun onFetched(uuid: UUID, result: HoundifyResult?) {
                    if (result != null) {
                        // For this cast to succeed, the command identity must also be a
                        // ResultIdentity.
                        val commandResult = result.getResult(commandIdentity as ResultIdentity)
                        if (commandResult != null) {
                            commandResult.isCommandIgnored = true
                            // The whole result is written back so that the ignored flag persists
                            // in the cache.
                            conversationCache.updateResult(result)
                        }
                    }
                }
            })
        }

        fun setCalendarEventInfo(resultIdentity: ResultIdentity?, eventInfo: EventInfo,
                                 conversationCache: ConversationCache) {
            // A null identity makes this method do nothing.
            resultIdentity?.let {
                conversationCache.getResultAsync(resultIdentity.uuid, object : ConversationCache.Callback<HoundifyResult?> {
                    override fun onFetched(uuid: UUID, htResult: HoundifyResult?) {
                        htResult?.let { r ->
                            val result = r.getResult(resultIdentity)
                            if (result != null) {
                                // When extraFields is null, the event info is not stored.
                                result.extraFields?.put("EventInfo", eventInfo)
                            }
                            // Unlike setCommandIgnored, this writes the result back even when no
                            // matching command result was found.
                            conversationCache.updateResult(r)
                        }
                    }
                })
            }
        }

        fun setCalendarEventInfoList(resultIdentity: ResultIdentity?,
                                     events: List<EventInfo>, conversationCache: ConversationCache) {
            resultIdentity?.let {
                conversationCache.getResultAsync(resultIdentity.uuid, object : ConversationCache.Callback<HoundifyResult?> {
                    override fun onFetched(uuid: UUID, result: HoundifyResult?) {
                        // This follows the same fetch, change and write-back sequence as
                        // setCalendarEventInfo.
                        result?.let { result ->
                            val cmdResult = result.getResult(resultIdentity)
                            if (cmdResult != null) {
                                // The list is stored under its own key, separate from the single
                                // EventInfo entry, so one result can hold both.
                                cmdResult.extraFields?.put("EventInfoList", events)
                            }
                            conversationCache.updateResult(result)
                        }
                    }
                })
            }
        }
    }
}

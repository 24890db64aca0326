/*
 * Pulls home-automation values out of a HoundCommandResult: the control command kind from the
 * extra fields, and the dynamic response key from the archived response.
 */
package com.landarix.android.domain.homeautomation

import com.landarix.android.domain.calendar.util.Logging
import com.landarix.android.two.search.result.HoundCommandResult

object HomeAutomationUtil {

    private val LOG_TAG = Logging.makeLogTag(HomeAutomationSetColorHandler::class.java)

    fun getHomeAutomationCommandKind(houndCommandResult: HoundCommandResult?): HomeAutomationCommandKind {
        // A null result, missing key or non-String value all give null, which is handed to find.
        val controlCommandKind = houndCommandResult
                ?.extraFields
                ?.get("HomeAutomationControlCommandKind") as? String

        return HomeAutomationCommandKind.find(controlCommandKind)
    }


    fun getDynamicResponseKey(result: HoundCommandResult): String? {
        return result.archivedResponse?.dynamicResponseKey
    }

}

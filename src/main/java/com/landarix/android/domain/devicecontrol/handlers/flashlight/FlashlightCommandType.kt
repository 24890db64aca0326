/*
 * Maps the CommandType string in a command result's extra fields to a constant by its exact name.
 * A missing result, a missing or non-string entry, or a name that matches no constant all give
 * Unknown.
 */
package com.landarix.android.domain.devicecontrol.handlers.flashlight

import android.util.Log
import com.landarix.android.two.search.result.HoundCommandResult

internal enum class FlashlightCommandType {
    TurnFlashlightOn,
    TurnFlashlightOff,
    Unknown;

    companion object {
        private val LOG_TAG = FlashlightCommandType::class.java.simpleName

        fun find(houndCommandResult: HoundCommandResult?): FlashlightCommandType {
            val json: Map<String, Any?>? = houndCommandResult?.extraFields
            val stringCommandType = json?.get("CommandType") as? String
            return stringCommandType?.let { find(it) } ?: Unknown
        }

        fun find(commandType: String): FlashlightCommandType {
            return try {
                // valueOf is case sensitive, so a name in other letter case is logged and gives
                // Unknown.
                valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                Unknown
            }
        }
    }
}

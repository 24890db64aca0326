/*
 * Maps a command-type string, taken from a search result and clause identity, onto one of the
 * Wi-Fi actions. It falls back to Unknown whenever no type is found or the string matches no
 * constant.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.wifi

import android.util.Log
import com.landarix.android.domain.devicecontrol.getCommandType
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

enum class WifiCommandType {
    TurnWifiOn,
    TurnWifiOff,
    CheckWifiConnection,
    SearchWifiConnection,
    TurnOnWifiHotspot,
    TurnOffWifiHotspot,
    Unknown;

    companion object {

        private val LOG_TAG = WifiCommandType::class.java.simpleName

        /**
         * A null command type from getCommandType short-circuits to Unknown without logging.
         */
        fun find(houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): WifiCommandType =
            getCommandType(houndCommandResult, identity)?.let {
                find(it)
            } ?: Unknown

        /**
         * Matching is by exact, case-sensitive constant name, so "turnWifiOn" logs an error and
         * yields Unknown.
         */
        fun find(commandType: String): WifiCommandType = try {
            WifiCommandType.valueOf(commandType)
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            Unknown
        } catch (e: NullPointerException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            Unknown
        }
    }
}

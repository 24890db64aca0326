/*
 * Holds one process-wide, mutable checkup result and derives from it two flags and an indicator
 * color. Callers assign checkupResult, and the functions read it on each call.
 */
package com.landarix.android.two.dev.health.endpoints

import android.content.Context
import androidx.annotation.ColorInt
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.VoiceSearchInfo

object HoundifyHealth {
    var checkupResult: CheckupResult = CheckupResult.NotYetDone

    /**
     * Good is alive, and Bad is alive only when its error is PROTOCOL. NotYetDone and Aborted are
     * not alive.
     */
    fun isAlive(): Boolean {
        return when (checkupResult) {
            is CheckupResult.Good -> true
            is CheckupResult.Bad -> {
                (checkupResult as CheckupResult.Bad).error == VoiceSearchInfo.ErrorType.PROTOCOL
            }
            else -> false
        }
    }

    fun isHealthy(): Boolean {
        return checkupResult is CheckupResult.Good
    }

    @ColorInt
    fun getHealthStatusColor(): Int {
        val context: Context = HoundApplication.getInstance()
        // Order matters: NotYetDone and Good give transparent, Bad(PROTOCOL) gives light orange,
        // and any other Bad or Aborted gives red.
        return when {
            checkupResult is CheckupResult.NotYetDone -> {
                context.getColor(R.color.transparent)
            }
            isHealthy() -> context.getColor(R.color.transparent)
            isAlive() -> context.getColor(R.color.light_orange)
            else -> context.getColor(com.miderio.android.utils.R.color.red_4)
        }
    }
}

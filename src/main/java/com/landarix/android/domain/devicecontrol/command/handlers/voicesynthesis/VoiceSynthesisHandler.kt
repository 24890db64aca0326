/*
 * Handles spoken requests to make speech faster, slower or normal by changing the TTS seekbar
 * level stored in the shared application config. It then opens the speech-speed dialog so the user
 * can see the new setting. canCompleteAction and performAction both classify the result through
 * VoiceSynthesisCommandType.find. Only the three speed commands are completable; any other type
 * performs nothing and reports false.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.voicesynthesis

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.deeplink.handler.settings.SearchSettingsHandler
import com.landarix.android.two.search.result.HoundCommandResult

class VoiceSynthesisHandler : DeviceControlHandler {

    override val alertDrawableRes: Int = R.drawable.ic_alert_voice_synthesis

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        return when (VoiceSynthesisCommandType.find(houndCommandResult)) {
            VoiceSynthesisCommandType.SpeedFaster -> true
            VoiceSynthesisCommandType.SpeedSlower -> true
            VoiceSynthesisCommandType.SpeedNormal -> true
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val performedAction = when (VoiceSynthesisCommandType.find(houndCommandResult)) {
            VoiceSynthesisCommandType.SpeedFaster -> speakFaster()
            VoiceSynthesisCommandType.SpeedSlower -> speakSlower()
            VoiceSynthesisCommandType.SpeedNormal -> speakNormal()
            else -> false
        }

        // If we adjusted the TTS speed, we open the TTS speed dialog to show the user what changed
        if (performedAction && context != null) {
            // The dialog is skipped without a context, but the level change has already been
            // stored by then.
            SearchSettingsHandler.showSpeechSpeedDialog(context)
        }

        return performedAction
    }

    private fun speakNormal(): Boolean {
        HoundApplication.graph.config.ttsSeekbarSpeedLevel = DEFAULT_TTS_SPEED
        return true
    }

    private fun speakFaster(): Boolean {
        HoundApplication.graph.config.apply {
            // Reads the stored level and writes it back one step higher, so 50 becomes 60; this
            // handler applies no bound of its own.
            ttsSeekbarSpeedLevel = ttsSeekbarSpeedLevel + SPEED_INCREMENTS
        }
        return true
    }

    private fun speakSlower(): Boolean {
        HoundApplication.graph.config.apply {
            // Mirror of the faster case: 50 becomes 40, again with no bound applied here.
            ttsSeekbarSpeedLevel = ttsSeekbarSpeedLevel - SPEED_INCREMENTS
        }
        return true
    }

    companion object {

        /**
         * Size of one faster or slower step, in seekbar level units.
         */
        const val SPEED_INCREMENTS: Int = 10
        /**
         * Level that the normal-speed command restores, regardless of the current level.
         */
        const val DEFAULT_TTS_SPEED: Int = 50

    }

}

/*
 * Handles voice-speed commands by raising, lowering or resetting the speech speed level stored in
 * Config, then opening the speech-speed dialog. canCompleteAction and performAction both classify
 * the result through VoiceSynthesisCommandType.find, so they agree on which commands are handled:
 * only the three speed commands are accepted and Unknown is refused.
 */
package com.landarix.android.domain.devicecontrol.handlers.voicesynthesis

import android.content.Context
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.Config
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.deeplink.handler.settings.SearchSettingsHandler
import com.landarix.android.two.search.result.HoundCommandResult

class VoiceSynthesisHandler : DeviceControlHandler {

    override val alertDrawableRes: Int
        get() = R.drawable.ic_alert_voice_synthesis

    override fun canCompleteAction(
            context: Context?,
            houndCommandResult: HoundCommandResult?
    ): Boolean =
            when (VoiceSynthesisCommandType.find(houndCommandResult)) {
                VoiceSynthesisCommandType.SpeedFaster -> true
                VoiceSynthesisCommandType.SpeedNormal -> true
                VoiceSynthesisCommandType.SpeedSlower -> true
                else -> false
            }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val completedAction =
                when (VoiceSynthesisCommandType.find(houndCommandResult)) {
                    VoiceSynthesisCommandType.SpeedFaster -> speakFaster()
                    VoiceSynthesisCommandType.SpeedSlower -> speakSlower()
                    VoiceSynthesisCommandType.SpeedNormal -> speakNormal()
                    else -> false
                }
        // The dialog opens only after a handled command and only when a context is available; with
        // a null context the method still reports success.
        if (completedAction) {
            context?.let {
                SearchSettingsHandler.showSpeechSpeedDialog(it)
            }
        }
        return completedAction
    }


    private fun speakNormal(): Boolean =
            with(Config.get()) {
                ttsSeekbarSpeedLevel = DEFAULT_TTS_SPEED
                true
            }



    /**
     * Each step moves the level by SPEED_INCREMENTS, so 50 becomes 60; the new level is written
     * straight back to Config and the method always reports success.
     */
    private fun speakFaster(): Boolean =
            with(Config.get()) {
                ttsSeekbarSpeedLevel += SPEED_INCREMENTS
                true
            }

    private fun speakSlower(): Boolean =
            with(Config.get()) {
                ttsSeekbarSpeedLevel -= SPEED_INCREMENTS
                true
            }



    companion object {
        /**
         * Level restored by SpeedNormal, five increments above zero.
         */
        const val DEFAULT_TTS_SPEED = 50
        const val SPEED_INCREMENTS = 10
    }
}

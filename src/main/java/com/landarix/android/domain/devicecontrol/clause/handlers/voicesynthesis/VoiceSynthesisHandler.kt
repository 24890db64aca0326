/*
 * Carries out voice-synthesis speed commands by changing the text-to-speech speed level stored in
 * the application config. canCompleteAction and performAction both resolve the command through
 * VoiceSynthesisCommandType.find, so they accept the same three speed commands and reject Unknown.
 * performAction applies the change first. Only if that succeeded and a context exists does it open
 * the speech speed dialog.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.voicesynthesis

import android.content.Context
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.two.deeplink.handler.settings.SearchSettingsHandler
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult

class VoiceSynthesisHandler : DeviceControlHandler {
    companion object {
        /**
         * Level restored by the normal-speed command. Each faster or slower command moves the
         * level by SPEED_INCREMENTS, so from 50 one faster command gives 60 and one slower command
         * gives 40.
         */
        const val DEFAULT_TTS_SPEED = 50
        const val SPEED_INCREMENTS = 10
    }

    override val alertDrawableRes: Int = R.drawable.ic_alert_voice_synthesis


    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        val commandType = VoiceSynthesisCommandType.find(houndCommandResult, identity)
        return when (commandType) {
            VoiceSynthesisCommandType.SpeedFaster,
            VoiceSynthesisCommandType.SpeedNormal,
            VoiceSynthesisCommandType.SpeedSlower -> true
            else -> false
        }
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        val commandType = VoiceSynthesisCommandType.find(houndCommandResult, identity)
        val status = when (commandType) {
            VoiceSynthesisCommandType.SpeedFaster -> {
                speakFaster()
            }

            VoiceSynthesisCommandType.SpeedNormal -> {
                speakNormal()
            }

            VoiceSynthesisCommandType.SpeedSlower -> {
                speakSlower()
            }

            else -> {
                false
            }
        }

        // A null context still lets the speed change; it only skips the dialog.
        if (status && context != null) {
            SearchSettingsHandler.showSpeechSpeedDialog(context)
        }

        return status
    }

    private fun speakNormal(): Boolean {
        HoundApplication.getGraph().config.ttsSeekbarSpeedLevel = DEFAULT_TTS_SPEED
        return true
    }

    private fun speakFaster(): Boolean {
        // Adjusts relative to whatever level is stored, so repeated commands add up: three faster
        // commands from 50 reach 80.
        HoundApplication.getGraph().config.ttsSeekbarSpeedLevel += SPEED_INCREMENTS
        return true
    }

    private fun speakSlower(): Boolean {
        HoundApplication.getGraph().config.ttsSeekbarSpeedLevel -= SPEED_INCREMENTS
        return true
    }
}

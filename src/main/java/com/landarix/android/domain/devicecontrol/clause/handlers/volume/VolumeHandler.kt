/*
 * Applies volume commands to the device's audio stream and rewrites the spoken and written
 * responses so they state the resulting level. performAction reads a VolumeResponse from the
 * result's extra fields and drives the shared AudioStreamController. getAssessedResponse picks a
 * success or failure response depending on whether the device volume is fixed, then fills the
 * %volume% placeholder from that controller's current and maximum volume. Set levels may be
 * fractions or percentages; both are normalized to 0..1 before scaling by the stream maximum.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.volume

import android.content.Context
import android.media.AudioManager
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.clause.handlers.DeviceControlHandler
import com.landarix.android.domain.devicecontrol.getVolumeControl
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.audio.volume.AudioStreamController
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.VolumeResponse
import com.landarix.core.two.command.HoundDynResponse

class VolumeHandler : DeviceControlHandler {

    /**
     * One controller per handler, read both when changing the volume and when computing the level
     * announced in the response.
     */
    private val volumeController = AudioStreamController()

    override val alertDrawableRes: Int = R.drawable.ic_alert_volume


    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?, identity: ClauseIdentity): Boolean {
        val audioManager = HoundApplication.getGraph().context
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Ignores the command and depends only on whether the device lets apps change the volume.
        // The system service comes from the application graph, so a null context parameter does
        // not matter.
        return !audioManager.isVolumeFixed
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): Boolean {
        val volumeResponse = HoundifyMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)

        val commandType = VolumeCommandType.find(volumeResponse)
        val status: Boolean
        when (commandType) {
            VolumeCommandType.AdjustVolume -> {
                val currentVolume = volumeController.volume
                // The delta is a fraction of the stream maximum, truncated toward zero. With
                // maximum 15, delta 0.2 and current volume 7, the change is 3 and the new volume
                // is 10.
                val volumeChange = (volumeResponse.volumeDelta * volumeController.maxVolume).toInt()
                val newVolume = currentVolume + volumeChange

                volumeController.setVolume(newVolume, false)
                status = true
            }

            VolumeCommandType.SetVolume -> {
                // The level is either a fraction (0..1) or a percentage
                val volumeLevel = if (volumeResponse.volumeLevel in 0.0f..1.0f) {
                    volumeResponse.volumeLevel
                } else {
                    // Values above 1 are read as percentages, so 50 becomes 0.5, while exactly 1
                    // stays a full fraction. The result is then scaled by the maximum and
                    // truncated, so 0.5 of 15 gives 7.
                    volumeResponse.volumeLevel / 100.0f
                }

                val newVolume = (volumeController.maxVolume * volumeLevel).toInt()
                volumeController.setVolume(newVolume, false)
                status = true
            }

            VolumeCommandType.MuteSound -> {
                volumeController.muteSound()
                status = true
            }

            VolumeCommandType.UnMuteSound -> {
                volumeController.unmuteSound()
                status = true
            }

            else -> {
                status = false
            }
        }

        return status
    }


    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        // The command type here comes from getVolumeControl rather than the parsed VolumeResponse.
        // Any type outside the four handled ones yields null instead of a response.
        val controlType = getVolumeControl(houndCommandResult, identity)
        when (VolumeCommandType.find(controlType)) {
            VolumeCommandType.AdjustVolume,
            VolumeCommandType.SetVolume,
            VolumeCommandType.MuteSound,
            VolumeCommandType.UnMuteSound -> {
                return if (canCompleteAction(context, houndCommandResult, identity)) {
                    getSuccessResponse(houndCommandResult, identity)
                } else {
                    getFailedResponse(houndCommandResult, identity)
                }
            }
            else -> {}
        }

        return null
    }

    private fun getSuccessResponse(houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        val success = houndCommandResult.success(identity)

        if (success != null) {
            val volumeResponse = HoundifyMapper.get().read(houndCommandResult.extraFields,
                    VolumeResponse::class.java)!!

            val replacementLiteral = getReplacementLiteral(volumeResponse)

            // All four response texts get the same literal, and a null literal leaves them
            // unchanged.
            success.spokenResponse = VolumeHandler.Companion.replaceVolumeLiterals(success.spokenResponse, replacementLiteral)
            success.spokenResponseLong = VolumeHandler.Companion.replaceVolumeLiterals(success.spokenResponseLong, replacementLiteral)
            success.writtenResponse = VolumeHandler.Companion.replaceVolumeLiterals(success.writtenResponse, replacementLiteral)
            success.writtenResponseLong = VolumeHandler.Companion.replaceVolumeLiterals(success.writtenResponseLong, replacementLiteral)
        }

        return success
    }

    private fun getFailedResponse(houndCommandResult: HoundCommandResult, identity: ClauseIdentity): HoundDynResponse? {
        return houndCommandResult.failure(identity)
    }

    private fun getReplacementLiteral(volumeResponse: VolumeResponse): String? {
        val commandType = VolumeCommandType.find(volumeResponse)
        when (commandType) {
            VolumeCommandType.AdjustVolume -> {
                // Uses the volume current at the time of the call, so the announced level is the
                // current volume plus the delta, as a fraction of the maximum. For example, 7 plus
                // 3 over 15 gives about 0.667, announced as 67%.
                val currentVolume = volumeController.volume
                val volumeChange = volumeResponse.volumeDelta * volumeController.maxVolume
                val newVolume = currentVolume + volumeChange
                val newVolumePercent = newVolume / volumeController.maxVolume
                return getPercentageLiteral(newVolumePercent)
            }

            VolumeCommandType.SetVolume -> {
                val volumeLevel = if (volumeResponse.volumeLevel in 0.0f..1.0f) {
                    volumeResponse.volumeLevel
                } else {
                    volumeResponse.volumeLevel / 100.0f
                }

                return getPercentageLiteral(volumeLevel)
            }

            VolumeCommandType.MuteSound -> {
                // Mute and unmute announce fixed strings instead of a percentage.
                return getString(R.string.device_control_volume_muted)
            }

            VolumeCommandType.UnMuteSound -> {
                return getString(R.string.device_control_volume_unmuted)
            }

            else -> {}
        }

        return null
    }

    private fun getPercentageLiteral(percentage: Float): String {
        // Levels at or above 1 are announced as the maximum and levels at or below 0 as muted.
        // Anything in between is rounded to a whole percent, so 0.456 becomes 46%.
        return if (percentage >= 1.0f) {
            "${getString(R.string.device_control_volume_prefix)} ${getString(R.string.device_control_volume_maximum)}"
        } else if (percentage <= 0.0f) {
            getString(R.string.device_control_volume_muted)
        } else {
            "${getString(R.string.device_control_volume_prefix)} ${Math.round(percentage * 100)}%"
        }
    }

    private fun getString(id: Int): String {
        return HoundApplication.getGraph().context.getString(id)
    }

    companion object {
        private const val REPLACEMENT_LITERAL = "%volume%"

        /**
         * An empty response stays empty, and a null or empty literal leaves the text unchanged.
         * Otherwise every %volume% occurrence is replaced.
         */
        private fun replaceVolumeLiterals(response: String, literal: String?): String {
            var result = response
            if (response.isNotEmpty()) {
                if (literal != null && literal.isNotEmpty()) {
                    result = response.replace(REPLACEMENT_LITERAL.toRegex(), literal)
                }

            } else {
                result = ""
            }

            return result
        }
    }
}

/*
 * Carries out volume commands and rewrites the reply text to state the resulting volume. Each
 * entry point re-reads the result's extra fields into a VolumeResponse through HoundMapper and
 * classifies it with VolumeCommandType.find. performAction drives the AudioStreamController.
 * getAssessedResponse chooses a success or failure response depending on whether the device volume
 * is fixed, then fills the %volume% placeholder with a phrase built from the controller's current
 * and maximum volume.
 */
package com.landarix.android.domain.devicecontrol.handlers.volume

import android.content.Context
import android.media.AudioManager
import com.landarix.android.app.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.handlers.DeviceControlHandler
import com.landarix.android.two.audio.volume.AudioStreamController
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.HoundMapper
import com.landarix.core.model.devicecontrol.VolumeResponse
import com.landarix.core.two.command.HoundDynResponse

class VolumeHandler : DeviceControlHandler {

    /**
     * A single controller per handler instance is used both by performAction for changes and by
     * getReplacementLiteral for reading volume and maxVolume.
     */
    private val volumeController = AudioStreamController()

    override val alertDrawableRes: Int
        get() = R.drawable.ic_alert_volume

    override fun canCompleteAction(
            context: Context?,
            houndCommandResult: HoundCommandResult?
    ): Boolean {
        // Both arguments are ignored, so the command type plays no part: only a device that
        // reports a fixed volume makes this false.
        val audioManager = HoundApplication.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return !audioManager.isVolumeFixed
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val volumeResponse =
                HoundMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)

        when (VolumeCommandType.find(volumeResponse)) {
            // volumeDelta is a fraction of the maximum, so with maxVolume 15 and a delta of 0.2
            // the volume rises by 3 steps.
            VolumeCommandType.AdjustVolume -> volumeController.setVolume(volumeController.volume + (volumeController.maxVolume * volumeResponse.volumeDelta).toInt(), false)
            // A level within 0..1 is treated as a fraction and anything else as a percentage, so
            // with maxVolume 15 both 0.5 and 50 give 7.
            VolumeCommandType.SetVolume -> volumeController.setVolume((volumeController.maxVolume * if (volumeResponse.volumeLevel in 0f..1f) volumeResponse.volumeLevel else volumeResponse.volumeLevel / 100).toInt(), false)
            VolumeCommandType.MuteSound -> volumeController.muteSound()
            VolumeCommandType.UnMuteSound -> volumeController.unmuteSound()
            else -> return false
        }

        return true
    }

    override fun getAssessedResponse(
            context: Context,
            houndCommandResult: HoundCommandResult
    ): HoundDynResponse? {
        val volumeResponse =
                HoundMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)
        val commandType = VolumeCommandType.find(volumeResponse)

        // Any other command type, NotFound included, yields null rather than a success or failure
        // response.
        return when (commandType) {
            VolumeCommandType.SetVolume,
            VolumeCommandType.AdjustVolume,
            VolumeCommandType.MuteSound,
            VolumeCommandType.UnMuteSound -> {

                if (canCompleteAction(context, houndCommandResult)) {
                    getSuccessResponse(houndCommandResult)
                } else {
                    getFailedResponse(houndCommandResult)
                }
            }
            else -> null
        }
    }

    private fun getSuccessResponse(houndCommandResult: HoundCommandResult): HoundDynResponse? {

        // Without a success response there is nothing to rewrite, so the method returns null.
        val houndDynResponse = houndCommandResult.success() ?: return null

        val response = HoundMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)
        val literal = getReplacementLiteral(response)
        // All four reply texts get the same literal: empty texts stay empty, and a null or empty
        // literal leaves each text unchanged.
        houndDynResponse.apply {
            spokenResponse = spokenResponse.replaceVolumeLiterals(literal)
            spokenResponseLong = spokenResponseLong.replaceVolumeLiterals(literal)
            writtenResponse = writtenResponse.replaceVolumeLiterals(literal)
            writtenResponseLong = writtenResponseLong.replaceVolumeLiterals(literal)
        }

        return houndDynResponse

    }

    private fun getFailedResponse(houndCommandResult: HoundCommandResult): HoundDynResponse? {
        return houndCommandResult.failure()
    }

    private fun getReplacementLiteral(volumeResponse: VolumeResponse): String? {
        return when (VolumeCommandType.find(volumeResponse)) {
            VolumeCommandType.AdjustVolume -> {
                // Reads the controller's current volume at call time and applies the same delta
                // arithmetic as performAction but without truncating. For example, volume 6,
                // maxVolume 15 and delta 0.2 give 9 / 15 = 0.6.
                val adjustedVolume =
                        volumeController.volume + (volumeController.maxVolume * volumeResponse.volumeDelta)
                val percentage = adjustedVolume / volumeController.maxVolume.toFloat()
                getPercentageLiteral(percentage)
            }
            VolumeCommandType.SetVolume -> {
                // Levels within 0..1 are fractions, anything else is a percentage
                val percentage =
                    if (volumeResponse.volumeLevel in 0f..1f) {
                        volumeResponse.volumeLevel
                    }
                    else {
                        volumeResponse.volumeLevel / 100f
                    }
                getPercentageLiteral(percentage)
            }
            VolumeCommandType.MuteSound -> getString(R.string.device_control_volume_muted)
            VolumeCommandType.UnMuteSound -> getString(R.string.device_control_volume_unmuted)
            else -> null
        }
    }

    /**
     * Fractions at or above 1 read as maximum, those at or below 0 read as muted, and anything in
     * between is rounded to a whole percent, so 0.6 becomes 60%.
     */
    private fun getPercentageLiteral(percentage: Float): String {
        return when {
            percentage >= 1 -> "${getString(R.string.device_control_volume_prefix)} ${getString(R.string.device_control_volume_maximum)}"
            percentage <= 0 -> "${getString(R.string.device_control_volume_muted)}"
            else -> "${getString(R.string.device_control_volume_prefix)} ${Math.round(percentage * 100)}%"
        }
    }

    private fun getString(id: Int): String {
        return HoundApplication.getInstance().getString(id)
    }

    companion object {
        /**
         * Placeholder used in the reply texts; it contains no regex metacharacters, so compiling
         * it as a Regex matches it literally.
         */
        private const val REPLACEMENT_LITERAL = "%volume%"

        private fun String.replaceVolumeLiterals(literal: String?): String {
            return when {
                isEmpty() -> ""
                literal.isNullOrEmpty() -> this
                else -> this.replace(
                        Regex(REPLACEMENT_LITERAL),
                        literal!!
                )
            }
        }
    }
}

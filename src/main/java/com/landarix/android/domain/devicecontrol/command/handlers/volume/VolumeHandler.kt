/*
 * Carries out volume commands through an AudioStreamController and builds the spoken and written
 * replies for them. performAction and getAssessedResponse each parse the result's extra fields
 * into a VolumeResponse and branch on its command type. Adjust and set commands turn fractions
 * into volume steps by multiplying by the controller's maximum volume. The reply picks success or
 * failure depending on whether the device volume is fixed. It then fills the %volume% placeholder
 * in all four response texts with a description of the level.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.volume

import android.content.Context
import android.media.AudioManager
import androidx.annotation.StringRes
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.devicecontrol.command.handlers.DeviceControlHandler
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.audio.volume.AudioStreamController
import com.landarix.android.two.extensions.failure
import com.landarix.android.two.extensions.success
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.devicecontrol.VolumeResponse
import com.landarix.core.two.command.HoundDynResponse

class VolumeHandler : DeviceControlHandler {

    /**
     * One controller instance serves both performing the action and describing the resulting level
     * in the reply.
     */
    private val volumeController = AudioStreamController()

    override val alertDrawableRes: Int = R.drawable.ic_alert_volume

    override fun canCompleteAction(context: Context?, houndCommandResult: HoundCommandResult?): Boolean {
        // Uses the application context because the passed one may be null; on a fixed-volume
        // device every volume command counts as not completable, whatever its type.
        val audioManager = HoundApplication.graph.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return !audioManager.isVolumeFixed
    }

    override fun performAction(context: Context?, houndCommandResult: HoundCommandResult): Boolean {
        val response = HoundifyMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)
        // The parsed response is force-unwrapped, so a null parse throws here; NotFound returns
        // false without touching the volume.
        when (VolumeCommandType.find(response!!)) {
            VolumeCommandType.AdjustVolume -> {
                // Changing volume by given ratio (%)
                val currentVolume = volumeController.volume
                // The delta is a signed fraction of the full range: 0.1 with a maximum of 15 is
                // 1.5, truncated to 1 step, and -0.1 becomes -1.
                val delta = (response.volumeDelta * volumeController.maxVolume).toInt()
                volumeController.setVolume(currentVolume + delta, false)
            }
            VolumeCommandType.SetVolume -> {
                // Check if value is percentage or a ratio
                val ratio = when (response.volumeLevel in 0f..1f) {
                    true -> response.volumeLevel
                    else -> response.volumeLevel / 100
                }
                val volume = (ratio * volumeController.maxVolume).toInt()
                volumeController.setVolume(volume, false)
            }
            VolumeCommandType.MuteSound -> {
                volumeController.muteSound()
            }
            VolumeCommandType.UnMuteSound -> {
                volumeController.unmuteSound()
            }
            else -> return false
        }
        return true
    }

    /**
     * Returns null for NotFound, so no custom reply is built; otherwise success or failure depends
     * only on whether the volume is fixed.
     */
    override fun getAssessedResponse(context: Context, houndCommandResult: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        val response = HoundifyMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)
        return when (VolumeCommandType.find(response!!)) {
            VolumeCommandType.AdjustVolume,
            VolumeCommandType.SetVolume,
            VolumeCommandType.MuteSound,
            VolumeCommandType.UnMuteSound -> {
                when (canCompleteAction(context, houndCommandResult)) {
                    true -> getSuccessResponse(houndCommandResult, identity)
                    else -> getFailedResponse(houndCommandResult, identity)
                }
            }
            else -> null
        }
    }

    private fun getSuccessResponse(houndCommandResult: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        // If success returns null, no placeholder replacement happens and null is returned.
        return houndCommandResult.success(identity)?.apply {
            val volumeResponse = HoundifyMapper.get().read(houndCommandResult.extraFields, VolumeResponse::class.java)
            // Parses the extra fields again instead of reusing the caller's response, so a null
            // parse throws here as well.
            val replacementLiteral = getReplacementLiteral(volumeResponse!!)
            spokenResponse = spokenResponse.replaceVolumeLiterals(replacementLiteral)
            spokenResponseLong = spokenResponseLong.replaceVolumeLiterals(replacementLiteral)
            writtenResponse = writtenResponse.replaceVolumeLiterals(replacementLiteral)
            writtenResponseLong = writtenResponseLong.replaceVolumeLiterals(replacementLiteral)
        }
    }

    private fun getFailedResponse(houndCommandResult: HoundCommandResult, identity: CommandIdentity): HoundDynResponse? {
        // no literal replacing needed for these failed responses
        return houndCommandResult.failure(identity)
    }

    private fun getReplacementLiteral(volumeResponse: VolumeResponse): String? = when (VolumeCommandType.find(volumeResponse)) {
        VolumeCommandType.AdjustVolume -> {
            val delta = volumeResponse.volumeDelta * volumeController.maxVolume
            // Adds the delta to the controller's current volume, so the figure is the post-change
            // level only if read before the change is applied. For example, volume 5, maximum 15
            // and delta 0.2 give (5 + 3) / 15 ≈ 0.533, shown as "53%".
            val percentage = (volumeController.volume + delta) / volumeController.maxVolume
            getPercentageLiteral(percentage)
        }
        VolumeCommandType.SetVolume -> {
            // Check if value is percentage or a ratio
            val ratio = when (volumeResponse.volumeLevel in 0f..1f) {
                true -> volumeResponse.volumeLevel
                else -> volumeResponse.volumeLevel / 100
            }
            // Described from the requested ratio rather than from the truncated step actually set.
            getPercentageLiteral(ratio)
        }
        VolumeCommandType.MuteSound -> {
            getString(R.string.device_control_volume_muted)
        }
        VolumeCommandType.UnMuteSound -> {
            getString(R.string.device_control_volume_unmuted)
        }
        else -> null
    }

    // Prefixed level text (maximum at or above 100%), or the muted text at or below 0%
    private fun getPercentageLiteral(percentage: Float): String = when {
        // The maximum check comes first, so exactly 1 reads as maximum; values in between are
        // scaled and rounded, so 0.005 becomes "1%".
        percentage >= 1f -> getString(R.string.device_control_volume_prefix) + " " + getString(R.string.device_control_volume_maximum)
        percentage <= 0f -> getString(R.string.device_control_volume_muted)
        else -> getString(R.string.device_control_volume_prefix) + " " + Math.round(percentage * 100) + "%"
    }

    private fun getString(@StringRes id: Int): String {
        return HoundApplication.graph.context.getString(id)
    }

    companion object {

        /**
         * The percent signs have no special meaning in a regex, so this matches the placeholder
         * literally.
         */
        private const val REPLACEMENT_LITERAL = "%volume%"

        /**
         * Null or empty text becomes an empty string; a null or empty literal, as NotFound
         * produces, leaves the text unchanged.
         */
        private fun String.replaceVolumeLiterals(literal: String?): String = when {
            isNullOrEmpty() -> ""
            literal.isNullOrEmpty() -> this
            else -> replace(REPLACEMENT_LITERAL.toRegex(), literal)
        }

    }

}

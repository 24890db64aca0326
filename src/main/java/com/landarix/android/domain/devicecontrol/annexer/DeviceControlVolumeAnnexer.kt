/*
 * Applies a volume command from a search result to the device. When VolumeUtil reports the spec as
 * a volume command, performAction checks with the interceder and marks the command started. It
 * then decodes the first result's extra fields into a VolumeResponse and calls VolumeController
 * according to the command type. Afterwards it shows the result's written response as a short
 * toast and removes the conversation response through QueryUtil. Live annexation runs the same
 * path.
 */
package com.landarix.android.domain.devicecontrol.annexer

import android.content.Context
import android.media.AudioManager

import com.landarix.android.app.R
import com.landarix.android.domain.devicecontrol.VolumeCommandType
import com.landarix.android.domain.devicecontrol.interceder.DeviceControlVolumeInterceder
import com.landarix.android.domain.devicecontrol.util.VolumeUtil
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.audio.volume.VolumeController
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.core.HoundMapper
import com.landarix.core.model.devicecontrol.VolumeResponse
import com.landarix.core.two.command.TerrierResponse

class DeviceControlVolumeAnnexer(
        private val context: Context,
        private val interceder: DeviceControlVolumeInterceder,
        private val conversationCache: ConvoDirector,
        private val convoResponseResolver: ConvoResponseResolver,
        private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        return VolumeUtil.isVolumeCommand(spec)
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        // The identity must be a CommandIdentity, and later also a ResultIdentity, or the casts
        // throw ClassCastException.
        val commandIdentity = spec.identity as CommandIdentity
        if (interceder.shouldStart(commandIdentity)) {
            // This is reported before the volume is touched, so it is recorded even if the
            // adjustment throws.
            interceder.started(commandIdentity)

            // Only the first result is read; the list must be non-empty and hold a TerrierResult
            // there.
            val result = spec.searchResult.results[0] as TerrierResult
            // tryAdjustVolume returns true whenever it completes, even for NotFound, so the toast
            // and removal follow every started command.
            if (tryAdjustVolume(context, result)) {
                displayToastMessage(spec.searchResult)
                QueryUtil.removeConvoResponse(conversationCache, convoResponseResolver, convoRenderer, spec.searchResult, commandIdentity as ResultIdentity)
            }
        }
    }

    private fun tryAdjustVolume(context: Context?, terrierResult: TerrierResult): Boolean {
        val volumeResponse = HoundMapper.get().read(terrierResult.extraFields, VolumeResponse::class.java)

        // The same decoded response drives the choice of action and every value used below.
        when (VolumeCommandType.find(volumeResponse)) {
            VolumeCommandType.AdjustVolume -> {
                // Only the sign of the delta matters: +3 and +1 both make one raise call, -2 makes
                // one lower call, and 0 does nothing.
                if (volumeResponse.volumeDelta > 0) {
                    VolumeController.raiseVolume(false)
                } else if (volumeResponse.volumeDelta < 0) {
                    VolumeController.lowerVolume(false)
                }
            }

            // With a null context, SetVolume is skipped silently but still counts as handled.
            VolumeCommandType.SetVolume -> if (context != null) setVolume(context, volumeResponse)

            VolumeCommandType.MuteSound -> VolumeController.muteSound(true, null)

            VolumeCommandType.UnMuteSound -> VolumeController.muteSound(false, null)

            VolumeCommandType.NotFound -> {
            }
        }
        return true
    }

    /**
     * volumeLevel is read on a 0–10 scale and volumeValue as a fraction of the music stream's
     * maximum. With a maximum of 15, level 4 gives 4/10*15 = 6. Level 10 or above sets the
     * maximum. When the level is 0 or below, volumeValue decides: 1 sets the maximum, 0 sets the
     * minimum, and 0.5 gives 7.5, truncated to 7.
     */
    private fun setVolume(context: Context, volumeResponse: VolumeResponse) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (volumeResponse.volumeLevel > 0f && volumeResponse.volumeLevel < 10) {
            // toInt truncates toward zero, so level 0.5 with a maximum of 15 gives 0.75, which
            // becomes 0.
            val volume = (volumeResponse.volumeLevel / 10f * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt()
            VolumeController.setVolumeLevel(volume)
        } else if (volumeResponse.volumeLevel >= 10) {
            VolumeController.setMaximumVolume()
        } else if (volumeResponse.volumeValue == 1f) {
            VolumeController.setMaximumVolume()
        } else if (volumeResponse.volumeValue == 0f) {
            VolumeController.setMinimiumVolume()
        } else {
            val volume = (volumeResponse.volumeValue * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)).toInt()
            VolumeController.setVolumeLevel(volume)
        }

    }

    /**
     * The toast uses the constructor's non-null context, not the nullable one passed to
     * performAction.
     */
    private fun displayToastMessage(searchResult: HoundifyResult) {
        val message = getToastMessage(searchResult)

        if (!message.isNullOrEmpty()) {
            ToastAlert.Builder().
                    addIcon(R.drawable.ic_alert_volume).addMessage(message).
                    build().
                    showShort(context)
        }
    }

    /**
     * Returns null when there are no results or the first result has no archived response.
     */
    private fun getToastMessage(searchResult: HoundifyResult): String? {
        val terrierResult = searchResult.results?.firstOrNull()

        terrierResult?.archivedResponse?.let {
            return it.writtenResponse
        }

        return null
    }
}

/*
 * Builds the spoken and written reply for a volume command. getResponse decodes the result's extra
 * fields into a VolumeResponse. For any recognized command, it takes the dynamic response named
 * "ClientActionSucceededResult" or "ClientActionFailedResult", depending on
 * VolumeUtil.canAdjustVolume. It returns null for NotFound. On success, every %volume% placeholder
 * in the four response texts is replaced with a phrase built from the same level and value rules
 * the annexer uses to set volume.
 */
package com.landarix.android.domain.devicecontrol.dynamicresponse

import android.content.Context
import android.text.TextUtils

import com.landarix.android.domain.devicecontrol.VolumeCommandType
import com.landarix.android.domain.devicecontrol.util.VolumeUtil
import com.landarix.android.two.search.result.TerrierResult
import com.landarix.android.two.util.CommandUtils
import com.landarix.core.HoundMapper
import com.landarix.core.model.devicecontrol.VolumeResponse
import com.landarix.core.two.command.TerrierResponse

import java.text.NumberFormat

class VolumeResponseAssessor {

    companion object {
        /**
         * Used as a regex; % has no special meaning there, so the placeholder matches literally.
         */
        private val REPLACEMENT_LITERAL = "%volume%"

        @JvmStatic
        fun getResponse(context: Context, terrierResult: TerrierResult): TerrierResponse? = when (VolumeCommandType.find(HoundMapper.get().read(terrierResult.extraFields, VolumeResponse::class.java))) {
            VolumeCommandType.AdjustVolume,
            VolumeCommandType.SetVolume,
            VolumeCommandType.MuteSound,
            VolumeCommandType.UnMuteSound -> when (VolumeUtil.canAdjustVolume(context)) {
                true -> getSuccessResponse(terrierResult)
                else -> getFailedResponse(terrierResult)
            }
            else -> null
        }

        private fun getSuccessResponse(terrierResult: TerrierResult): TerrierResponse? {
            val volumeResponse = HoundMapper.get().read(terrierResult.extraFields, VolumeResponse::class.java)
            val replacementLiteral = getReplacementLiteral(volumeResponse)
            // Returns null when no dynamic response of that name exists; otherwise the returned
            // object's texts are rewritten in place.
            return CommandUtils.getDynamicResponse(terrierResult, "ClientActionSucceededResult")?.apply {
                spokenResponse = this.spokenResponse.replaceVolumeLiterals(replacementLiteral)
                spokenResponseLong = this.spokenResponseLong.replaceVolumeLiterals(replacementLiteral)
                writtenResponse = this.writtenResponse.replaceVolumeLiterals(replacementLiteral)
                writtenResponseLong = this.writtenResponseLong.replaceVolumeLiterals(replacementLiteral)
            }
        }

        private fun getFailedResponse(terrierResult: TerrierResult): TerrierResponse? {
            return CommandUtils.getDynamicResponse(terrierResult, "ClientActionFailedResult")
        }

        /**
         * Examples: level 7 gives "7", level 12 gives "at maximum", and level 0 with value 0 gives
         * "muted". Level 0 with value 0.375 gives "at 37.5%", formatted for the default locale.
         * AdjustVolume takes the same branches even though the annexer acts only on its delta.
         */
        private fun getReplacementLiteral(volumeResponse: VolumeResponse): String {
            val sb = StringBuilder()

            when (VolumeCommandType.find(volumeResponse)) {
                VolumeCommandType.AdjustVolume,
                VolumeCommandType.SetVolume -> {
                    if (volumeResponse.volumeLevel > 0f && volumeResponse.volumeLevel < 10) {
                        // Truncates, so level 7.9 is shown as "7".
                        sb.append(volumeResponse.volumeLevel.toInt().toString())
                    } else if (volumeResponse.volumeLevel >= 10) {
                        sb.append("at maximum")
                    } else if (volumeResponse.volumeValue == 1f) {
                        sb.append("at maximum")
                    } else if (volumeResponse.volumeValue == 0f) {
                        sb.append("muted")
                    } else {
                        val percentInstance = NumberFormat.getPercentInstance()
                        percentInstance.maximumFractionDigits = 1
                        sb.append("at ")
                        sb.append(percentInstance.format(volumeResponse.volumeValue.toDouble()))
                    }
                }

                VolumeCommandType.MuteSound -> sb.append("muted")

                VolumeCommandType.UnMuteSound -> sb.append("unmuted")

                // Yields an empty string; getResponse returns null for NotFound before reaching
                // here.
                VolumeCommandType.NotFound -> {
                }
            }

            return sb.toString()
        }

        private fun String.replaceVolumeLiterals(literal: String): String {
            // An empty literal removes the placeholder, leaving the text around it unchanged.
            return this.replace(REPLACEMENT_LITERAL.toRegex(), if (TextUtils.isEmpty(literal)) "" else literal)
        }
    }
}

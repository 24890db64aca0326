/*
 * Turns the command type string of a volume response into a volume command. It logs and returns
 * NotFound when the response or its string is null, or when the name matches no constant.
 */
package com.landarix.android.domain.devicecontrol.clause.handlers.volume

import android.util.Log
import com.landarix.core.model.devicecontrol.VolumeResponse

enum class VolumeCommandType {
    AdjustVolume,
    SetVolume,
    MuteSound,
    UnMuteSound,
    NotFound;

    companion object {
        private val LOG_TAG = VolumeCommandType::class.java.simpleName

        fun find(commandType: String?): VolumeCommandType {
            val volumeCommandType = try {
                commandType?.let { com.landarix.android.domain.devicecontrol.clause.handlers.volume.VolumeCommandType.valueOf(it) }
            } catch (exIllegalArg: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                NotFound
            }

            // A null input skips valueOf entirely and arrives here as null, so it is also logged
            // and mapped to NotFound.
            return volumeCommandType ?: run {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                NotFound
            }
        }

        fun find(volumeResponse: VolumeResponse?): VolumeCommandType {
            return find(volumeResponse?.commandType)
        }
    }
}

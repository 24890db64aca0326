/*
 * Resolves the commandType of a parsed VolumeResponse to a volume command by exact, case-sensitive
 * constant-name matching. Unrecognised names are logged and become NotFound, which the volume
 * handler treats as a command it neither performs nor answers.
 */
package com.landarix.android.domain.devicecontrol.command.handlers.volume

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

        fun find(commandType: String): VolumeCommandType = try {
            VolumeCommandType.valueOf(commandType)
        } catch (e: IllegalArgumentException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            VolumeCommandType.NotFound
        } catch (e: NullPointerException) {
            Log.e(LOG_TAG, "find: unable to parse value $commandType")
            VolumeCommandType.NotFound
        }

        fun find(volumeResponse: VolumeResponse): VolumeCommandType {
            val commandType = volumeResponse.commandType
            return find(commandType)
        }

    }

}

/*
 * Turns the command-type string of a VolumeResponse into one of the volume commands so
 * VolumeHandler can dispatch on it. Names that are not constants fall back to NotFound.
 */
package com.landarix.android.domain.devicecontrol.handlers.volume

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

        /**
         * Matching is exact and case-sensitive, and a failed match is logged rather than thrown.
         */
        fun find(commandType: String): VolumeCommandType {
            return try {
                valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                NotFound
            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                NotFound
            }

        }

        fun find(volumeResponse: VolumeResponse): VolumeCommandType {
            return find(volumeResponse.commandType)
        }
    }
}

/*
 * Maps a command-type string onto the enum constant with the same name, falling back to NotFound
 * and logging an error when the string matches none.
 */
package com.landarix.android.domain.devicecontrol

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

        fun find(commandType: String): VolumeCommandType {
            try {
                // Matching is exact and case-sensitive, so "setvolume" or " SetVolume" becomes
                // NotFound.
                return VolumeCommandType.valueOf(commandType)
            } catch (e: IllegalArgumentException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                return VolumeCommandType.NotFound

            } catch (e: NullPointerException) {
                Log.e(LOG_TAG, "find: unable to parse value $commandType")
                return VolumeCommandType.NotFound
            }
        }

        /**
         * Uses only the response's commandType field.
         */
        fun find(volumeResponse: VolumeResponse): VolumeCommandType {
            return VolumeCommandType.find(volumeResponse.commandType)
        }
    }
}

/*
 * Static helpers that tell whether a resolved command is a volume command and whether the device
 * lets its volume be changed.
 */
package com.landarix.android.domain.devicecontrol.util

import android.content.Context
import android.media.AudioManager

import com.landarix.android.domain.devicecontrol.DeviceControlCommandKind
import com.landarix.android.two.resolver.CommandResolver

class VolumeUtil {

    companion object {

        /**
         * Range of possible volume values [0-10]
         */
        const val VOLUME_LEVEL_MAX = 10f
        const val VOLUME_LEVEL_MIN = 0f

        @JvmStatic
        fun isVolumeCommand(spec: CommandResolver.Spec): Boolean {
            return isVolumeCommand(spec.subCommandKind)
        }

        @JvmStatic
        fun isVolumeCommand(subCommandKind: String): Boolean {
            // Both overloads end here, because the spec overload passes on its subCommandKind. Any
            // result from find other than VolumeCommand yields false.
            val kind = DeviceControlCommandKind.find(subCommandKind)
            return kind == DeviceControlCommandKind.VolumeCommand
        }

        @JvmStatic
        fun canAdjustVolume(context: Context): Boolean {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // AudioManager reports a fixed volume on devices whose volume cannot be changed, so
            // this returns false there and true otherwise.
            return !audioManager.isVolumeFixed
        }

    }
}

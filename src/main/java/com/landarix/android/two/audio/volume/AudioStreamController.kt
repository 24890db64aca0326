package com.landarix.android.two.audio.volume

import android.content.Context
import android.media.AudioManager
import com.landarix.android.appcommon.app.HoundApplication

/**
 * A lightweight controller of volume, down to the stream type level.
 */
class AudioStreamController @JvmOverloads constructor(private val streamType: Int = AudioManager.STREAM_MUSIC) {

    val minVolume: Int
        get() = 0

    val maxVolume: Int
        get() = audioManager.getStreamMaxVolume(streamType)

    val volume: Int
        get() = audioManager.getStreamVolume(streamType)

    /**
     * Muted here means the level is zero, so a stream set to zero by hand counts as muted too.
     */
    val isMuted: Boolean
        get() = volume == minVolume

    fun muteSound() {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_MUTE, AudioManager.FLAG_VIBRATE)
    }

    fun unmuteSound() {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_VIBRATE)
    }

    /**
     * Set Volume with granularity of the stream type
     * @param value the new volume index
     * @param showUi If true, will show the OS volume dialog. If false, suppressed
     */

    fun setVolume(value: Int, showUi: Boolean) {
        // With no UI, FLAG_VIBRATE is passed in its place, so the flags are never zero.
        audioManager.setStreamVolume(streamType, value, if (showUi) AudioManager.FLAG_SHOW_UI else AudioManager.FLAG_VIBRATE)
    }

    private fun persistVolume() {
        HoundApplication.getGraph().config.volumeLevelPriorMutingApiPre23 = volume
    }

    /**
     * Writes back the level saved before muting, then saves the current level, which the system
     * may have clamped.
     */
    private fun restoreVolume() {
        setVolume(HoundApplication.getGraph().config.volumeLevelPriorMutingApiPre23, false)
        persistVolume()
    }

    companion object {

        /**
         * This is looked up again on every access, from the application context, so no reference
         * is held.
         */
        private val audioManager: AudioManager
            get() = HoundApplication.getGraph().context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

}

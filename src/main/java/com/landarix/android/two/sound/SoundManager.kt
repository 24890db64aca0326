/*
 * Keeps one SoundSource per sound type and routes each type to its own SoundPool. Start and stop
 * sounds go to a music-stream pool, and the alarm goes to an alarm-stream pool. loadSound must run
 * for a type before play or stop, since both return silently when the type has no loaded source. A
 * set of type ids records which types were started by a successful play and not yet stopped.
 */
package com.landarix.android.two.sound

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import androidx.annotation.IntDef
import com.landarix.android.appcommon.app.HoundApplication
import java.util.HashMap
import java.util.LinkedHashSet
import kotlin.annotation.AnnotationRetention
import kotlin.jvm.JvmOverloads

class SoundManager {

    companion object {
        /**
         * These integer ids are the keys of soundSourceMap and the only values accepted by the
         * SoundType annotation.
         */
        const val HOUND_START_SOUND = 0
        const val HOUND_STOP_SOUND = 1
        const val HOUND_ALARM_SOUND = 2

        fun get(): SoundManager {
            return HoundApplication.getGraph2().soundManager
        }

        @IntDef(
                HOUND_START_SOUND,
                HOUND_STOP_SOUND,
                HOUND_ALARM_SOUND
        )
        @Retention(AnnotationRetention.SOURCE)
        annotation class SoundType
    }

    private val soundSourceMap = HashMap<Int, SoundSource>()
    /**
     * Filled only by a successful play and emptied only by stop, so isPlaying reports calls made,
     * not the audio state.
     */
    private val playingSource = LinkedHashSet<Int>()

    /**
     * Each pool is created with a maximum of one simultaneous stream.
     */
    private val musicSoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    private val alarmSoundPool = SoundPool(1, AudioManager.STREAM_ALARM, 0)

    @JvmOverloads
    fun play(@SoundType soundType: Int) {
        val source = soundSourceMap[soundType] ?: return
        // Any unlisted type counts as a failed play.
        val playSuccess = when (soundType) {
            HOUND_START_SOUND,
            HOUND_STOP_SOUND -> source.play(musicSoundPool)
            HOUND_ALARM_SOUND -> source.play(alarmSoundPool)
            else -> false
        }
        if (playSuccess) {
            playingSource.add(soundType)
        }
    }

    fun stop(@SoundType soundType: Int) {
        val source = soundSourceMap[soundType] ?: return
        when (soundType) {
            HOUND_START_SOUND,
            HOUND_STOP_SOUND -> source.stop(musicSoundPool)
            HOUND_ALARM_SOUND -> source.stop(alarmSoundPool)
        }
        playingSource.remove(soundType)
    }

    fun isPlaying(@SoundType soundType: Int): Boolean {
        return playingSource.contains(soundType)
    }

    /**
     * Calling this again for a type creates a fresh source and replaces the previous map entry.
     */
    fun loadSound(context: Context,
                  @SoundType soundType: Int) {
        when (soundType) {
            HOUND_START_SOUND -> loadHoundStartSound(context, musicSoundPool)
            HOUND_STOP_SOUND -> loadHoundStopSound(context, musicSoundPool)
            HOUND_ALARM_SOUND -> loadHoundAlarmSound(context, alarmSoundPool)
        }
    }

    private fun loadHoundStartSound(context: Context, musicSoundPool: SoundPool) {
        val source = HoundStartSound()
        source.load(context, musicSoundPool)
        soundSourceMap[HOUND_START_SOUND] = source
    }

    private fun loadHoundStopSound(context: Context, musicSoundPool: SoundPool) {
        val source = HoundStopSound()
        source.load(context, musicSoundPool)
        soundSourceMap[HOUND_STOP_SOUND] = source
    }

    private fun loadHoundAlarmSound(context: Context, alarmSoundPool: SoundPool) {
        val source = HoundAlarmSound()
        source.load(context, alarmSoundPool)
        soundSourceMap[HOUND_ALARM_SOUND] = source
    }
}

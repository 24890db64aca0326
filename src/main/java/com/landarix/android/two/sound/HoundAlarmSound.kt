/*
 * Alarm sound that loads the configured timer ringtone, falling back to the default ringtone and
 * saving that choice to config if the first load throws. It plays the loaded sound looping until
 * stop is called.
 */
package com.landarix.android.two.sound

import android.content.Context
import android.media.SoundPool
import android.util.Log
import androidx.annotation.RawRes
import com.landarix.android.appcommon.app.HoundApplication

class HoundAlarmSound : SoundSource {
    /**
     * Replaced by each successful load, so after a fallback it refers to the default ringtone.
     */
    private var soundId = 0
    private var lastStreamId = 0

    override fun load(context: Context, soundPool: SoundPool) {
        if (!load(context, HoundApplication.getGraph().config.timerRingtone.rawResId, soundPool)) {
            val defaultRingtone = HoundRingtone.getDefaultRingtone()
            if (load(context, defaultRingtone.rawResId, soundPool)) {
                // The config changes only when the fallback load succeeds; if both fail, the
                // config keeps its value.
                HoundApplication.getGraph().config.timerRingtone = defaultRingtone
            }
        }
    }

    override fun play(soundPool: SoundPool): Boolean {
        Log.d(LOG_TAG, "play: playing sound id $soundId with stream id $lastStreamId.")
        // A loop value of -1 repeats the sound until stopped. The log line above shows the
        // previous stream id.
        lastStreamId = soundPool.play(soundId,
                1f,  // left volume
                1f,  // right volume
                0,  // priority
                -1,  // loop
                1f)
        // SoundPool.play returns 0 when it fails, which maps to false here.
        return lastStreamId > 0
    }

    override fun stop(soundPool: SoundPool) {
        if (lastStreamId > 0) {
            soundPool.stop(lastStreamId)
            Log.d(LOG_TAG, "stop: stopped stream id $lastStreamId.")
        }
        // Cleared even when nothing was playing, so a repeated stop is harmless.
        lastStreamId = 0
    }

    /**
     * Only a thrown exception counts as failure; a returned id is accepted as is.
     */
    private fun load(context: Context, @RawRes soundResId: Int, soundPool: SoundPool): Boolean {
        return try {
            soundId = soundPool.load(context,
                    soundResId,
                    1)
            Log.d(LOG_TAG, "load: loaded resource $soundResId into sound id $soundId.")
            true
        } catch (ex: Exception) {
            Log.e(LOG_TAG, "load: failed to load resource $soundResId.")
            false
        }
    }

    companion object {
        private val LOG_TAG = HoundAlarmSound::class.java.simpleName
    }
}

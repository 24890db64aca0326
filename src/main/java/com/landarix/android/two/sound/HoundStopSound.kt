package com.landarix.android.two.sound

import android.content.Context
import android.media.SoundPool
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.components.util.ExtStorageUtil
import java.io.File

/**
 * Plays once when recording stops; in debug mode an external hound_stop.wav, if present, replaces
 * the bundled sound.
 */
class HoundStopSound : SoundSource {
    private var soundOnRecordStop = 0
    private var lastStreamId = 0

    override fun load(context: Context, soundPool: SoundPool) {
        val parentDir = ExtStorageUtil.getExternalStorage()
        // A null storage dir gives a relative path that normally does not exist, so the bundled
        // sound is used.
        val externalStopSoundFile = File(parentDir?.absolutePath, EXTERNAL_STOP_SOUND_FILE_NAME)
        soundOnRecordStop = if (HoundApplication.getGraph().config.isDebugMode && externalStopSoundFile.exists()) {
            // We're debugging and an external directory has been provided on the device with a
            // sound file to use for the stop sound.  Use that instead.
            soundPool.load(externalStopSoundFile.absolutePath, 1)
        } else {
            soundPool.load(context, R.raw.hound_stop, 1)
        }
    }

    override fun play(soundPool: SoundPool): Boolean {
        lastStreamId = soundPool.play(soundOnRecordStop,
                1f,  // left volume
                1f,  // right volume
                0,  // priority
                0,  // loop
                1f)
        // Positive stream id means playback started; 0 means it did not.
        return lastStreamId > 0
    }

    override fun stop(soundPool: SoundPool) {
        if (lastStreamId > 0) {
            soundPool.stop(lastStreamId)
        }
        // Reset so a second stop() does not stop a stale stream id.
        lastStreamId = 0
    }

    private companion object {
        private const val EXTERNAL_STOP_SOUND_FILE_NAME = "hound_stop.wav"
    }
}

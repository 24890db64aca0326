package com.landarix.android.two.sound

import android.content.Context
import android.media.SoundPool
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.android.components.util.ExtStorageUtil
import java.io.File

/**
 * Plays once when recording starts; in debug mode an external hound_start.wav, if present,
 * replaces the bundled sound.
 */
class HoundStartSound : SoundSource {
    private var soundOnRecordStart = 0
    private var lastStreamId = 0

    override fun load(context: Context, soundPool: SoundPool) {
        val parentDir = ExtStorageUtil.getExternalStorage()
        // A null storage dir gives a path relative to the working dir, which normally does not
        // exist, so the bundled sound is used.
        val externalStartSoundFile = File(parentDir?.absolutePath, EXTERNAL_START_SOUND_FILE_NAME)
        soundOnRecordStart = if (HoundApplication.getGraph().config.isDebugMode && externalStartSoundFile.exists()) {
            // We're debugging and an external directory has been provided on the device with a
            // sound file to use for the start sound.  Use that instead.
            soundPool.load(externalStartSoundFile.absolutePath, 1)
        } else {
            soundPool.load(context, R.raw.hound_start, 1)
        }
    }

    override fun play(soundPool: SoundPool): Boolean {
        lastStreamId = soundPool.play(soundOnRecordStart,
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
        private const val EXTERNAL_START_SOUND_FILE_NAME = "hound_start.wav"
    }
}

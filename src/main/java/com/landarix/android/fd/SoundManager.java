/*
 * Keeps one process-wide SoundPool, built with the application context, that loads the end tone
 * once and replays it on each playEndSound call.
 */
package com.landarix.android.fd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.landarix.android.R;

/**
 * Plays the search fragment's tone for the end of recording.
 */
final class SoundManager {

    private static SoundManager instance;

    /**
     * At most one stream plays at a time, on the music audio stream.
     */
    private final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
    private final int endSound;

    static synchronized SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager(context.getApplicationContext());
        }
        return instance;
    }

    private SoundManager(Context context) {
        // SoundPool loads in the background; a tone asked for before it has loaded is not played.
        endSound = soundPool.load(context, R.raw.hound_stop, 1);
    }

    void playEndSound() {
        // Full volume on both sides, no loop, normal rate.
        soundPool.play(endSound, 1f, 1f, 0, 0, 1f);
    }
}

package com.landarix.android.appcommon.audio;

import android.media.AudioManager;

import com.landarix.android.appcommon.app.HoundApplication;

/**
 * This is a kind of hub for audio helper methods.
 */
public class AudioController {
    private static final String LOG_TAG = AudioController.class.getSimpleName();


    /**
     * Returns the shared instance held by the application graph, not a new one per call.
     */
    public static AudioController get() {
        return HoundApplication.getGraph().getAudioController();
    }


    /**
     * Speech output plays on the music stream, so the volume keys and the music-stream volume
     * helpers also govern text-to-speech loudness.
     */
    public int getTtsStream() {
        return AudioManager.STREAM_MUSIC;
    }

    /**
     * True while the app is in the foreground (between the process lifecycle onStart and onStop),
     * as tracked by the application observer.
     */
    public boolean isAppVisible() {
        return HoundApplication.getGraph2().getApplicationObserver().getAppForegrounded();
    }
}

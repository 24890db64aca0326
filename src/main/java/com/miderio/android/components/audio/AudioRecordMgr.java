/*
 * Process-wide singleton that creates one microphone PCM source per request, each built from a new
 * AudioRecord made by AudioRecordFactory and reading into the given buffer pool.
 */
package com.miderio.android.components.audio;

import android.util.Log;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.impl.AudioRecordPcmByteStreamSource;
import com.landarix.java.bufferpool.BufferPool;
import com.miderio.android.components.logging.Logging;

/**
 * Hands out microphone sources: each one owns a new AudioRecord and releases it when stopped.
 */
public class AudioRecordMgr {
    public static final String LOG_TAG = Logging.makeLogTag(AudioRecordMgr.class);

    private static final AudioRecordMgr INSTANCE = new AudioRecordMgr();

    public static AudioRecordMgr getInstance() {
        return INSTANCE;
    }

    /**
     * @param user names who records, for the log (for example "say_search").
     */
    public AudioByteStreamSource getNewAudioByteStreamSource(BufferPool bufferPool, String user)
            throws AudioRecordFactory.AudioRecordException {
        // Logs only the caller's label; a failure to create the AudioRecord propagates as
        // AudioRecordException, and no source is returned.
        Log.d(LOG_TAG, "New microphone source for " + user);
        return new AudioRecordPcmByteStreamSource(AudioRecordFactory.createNewInstance(), bufferPool);
    }
}

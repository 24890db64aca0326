/*
 * Chooses the audio source of a music search: the music source from the host's GeneralConfig takes
 * precedence, and the microphone manager supplies a fresh source otherwise.
 */
package com.miderio.android.components.audio;

import android.content.Context;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.java.bufferpool.BufferPool;
import com.miderio.android.components.config.ComponentsConfig;
import com.miderio.android.components.config.GeneralConfig;

/**
 * The audio source of a music search: the host's music source when its config gives one, else a
 * new microphone source.
 */
public final class AudioByteStreamSourceFactory {

    private AudioByteStreamSourceFactory() {
    }

    /**
     * @param user names who records, for the log (for example "live_recording").
     */
    public static AudioByteStreamSource getInstance(Context context, BufferPool bufferPool, String user)
            throws AudioRecordFactory.AudioRecordException {
        GeneralConfig generalConfig = ComponentsConfig.getInstance().getGeneralConfig();
        // A missing general config and a config that returns null both fall through to the
        // microphone; an exception from the config's source propagates.
        AudioByteStreamSource source = generalConfig != null ? generalConfig.getMusicAudioSource(bufferPool) : null;
        if (source != null) {
            return source;
        }
        return AudioRecordMgr.getInstance().getNewAudioByteStreamSource(bufferPool, user);
    }
}

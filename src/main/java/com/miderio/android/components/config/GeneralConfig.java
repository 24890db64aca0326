/*
 * Contract the host app implements to supply what the components need from outside, such as user
 * agents, cookies, error reporting, Speex factory class names and recording limits. Microphone
 * sources are created per call from the caller's buffer pool. They can fail with
 * AudioRecordException, which callers must handle or pass on. The live lyrics debug flag is both
 * read and written through this interface.
 */
package com.miderio.android.components.config;

import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.miderio.android.components.audio.AudioRecordFactory;
import com.miderio.android.components.interfaces.ErrorReporter;
import com.miderio.android.components.interfaces.ServiceProvider;
import com.landarix.java.bufferpool.BufferPool;

import cz.msebera.android.httpclient.client.CookieStore;

/** What the host app provides to the music search and live lyrics components. */
public interface GeneralConfig
{
    UserAgentProvider getUserAgentProvider();

    ServiceProvider getServiceProvider();

    CookieStore getCookieStore();

    /** Null when the host collects no component errors. */
    ErrorReporter getErrorReporter();

    /** Class name of the Speex decoder factory; null for the default. */
    String getSpeexDecoderFactory();

    /** Class name of the Speex encoder factory; null for the default. */
    String getSpeexEncoderFactory();

    /** Longest "say" (sing/hum) search recording, in seconds. */
    int getSaySearchMaxRecordLength();

    /** The microphone source for music searches, reading into buffers from {@code bufferPool}. */
    AudioByteStreamSource getMusicAudioSource(BufferPool bufferPool) throws AudioRecordFactory.AudioRecordException;

    /** The microphone source for live lyrics re-syncing. */
    AudioByteStreamSource getResyncAudioSource(BufferPool bufferPool) throws AudioRecordFactory.AudioRecordException;

    boolean isDebugLiveLyrics();

    void setDebugLiveLyrics(boolean isDebugLiveLyrics);
}

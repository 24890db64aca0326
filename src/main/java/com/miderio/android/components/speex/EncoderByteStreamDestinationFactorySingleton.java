/*
 * Hands out one shared factory whose only job is to build a new Speex encoder stage per call.
 */
package com.miderio.android.components.speex;

import com.landarix.android.audiostreamer.ByteStreamDestination;
import com.landarix.android.audiostreamer.EncoderByteStreamDestination;
import com.landarix.android.audiostreamer.impl.SpeexEncoderByteStreamDestination;
import com.landarix.java.bufferpool.BufferPool;

/**
 * Makes the Speex encoders that the music search, say search and lyrics resync put in front of
 * their uploads.
 */
public class EncoderByteStreamDestinationFactorySingleton {

    /**
     * Built at class initialisation, so getInstance() needs no locking and always returns the same
     * object.
     */
    private static final EncoderByteStreamDestinationFactorySingleton INSTANCE =
            new EncoderByteStreamDestinationFactorySingleton();

    public static EncoderByteStreamDestinationFactorySingleton getInstance() {
        return INSTANCE;
    }

    /**
     * @param sampleRate rate of the 16-bit mono PCM that will be put in.
     * @param quality Speex quality, 0 to 10.
     * @param dest receives the Speex header and frames.
     */
    public EncoderByteStreamDestination newSpeexEncoderByteStreamDestination(int sampleRate, int quality,
            ByteStreamDestination dest, BufferPool bufferPool) {
        // Every call builds a new encoder around the given dest and bufferPool; nothing is cached
        // between calls.
        return new SpeexEncoderByteStreamDestination(sampleRate, quality, dest, bufferPool);
    }
}

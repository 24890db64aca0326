/*
 * Static factory for WavHeader values of fixed PCM layouts; callers pass only the sample rate, and
 * WavHeaderUtil.write turns the result into bytes.
 */
package com.landarix.java.audio;

/**
 * Wav headers for common PCM layouts.
 */
public final class WavHeaderFactory {

    private WavHeaderFactory() {
    }

    /**
     * 16-bit mono PCM at the given rate, with a data size of 0 for a stream of unknown length.
     */
    public static WavHeader createPCM16MonoHeader(int sampleRate) {
        return new WavHeader(WavHeader.FORMAT_PCM, (short) 1, sampleRate, (short) 16, 0);
    }
}

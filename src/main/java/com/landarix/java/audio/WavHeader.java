/*
 * Holds the immutable values of a WAVE header and derives two values from them: bytes per frame
 * and bytes per second. Nothing here reads or writes bytes; callers supply the parsed fields.
 */
package com.landarix.java.audio;

/**
 * The format fields of a RIFF/WAVE header ("fmt " chunk) and the size of its "data" chunk.
 */
public class WavHeader {

    /** Format code of uncompressed PCM. */
    public static final short FORMAT_PCM = 1;

    private final short audioFormat;
    private final short numChannels;
    private final int sampleRate;
    private final short bitsPerSample;
    private final int dataSize;

    /**
     * Values are stored without checks, so a zero channel count or sample rate gives zero derived
     * sizes.
     */
    public WavHeader(short audioFormat, short numChannels, int sampleRate, short bitsPerSample, int dataSize) {
        this.audioFormat = audioFormat;
        this.numChannels = numChannels;
        this.sampleRate = sampleRate;
        this.bitsPerSample = bitsPerSample;
        this.dataSize = dataSize;
    }

    public short getAudioFormat() {
        return audioFormat;
    }

    public short getNumChannels() {
        return numChannels;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public short getBitsPerSample() {
        return bitsPerSample;
    }

    /**
     * Bytes of the "data" chunk; streams of unknown length carry 0 or 0xFFFFFFFF here.
     */
    public int getDataSize() {
        return dataSize;
    }

    /** Bytes per sample frame: all channels of one sample. */
    public int getBlockAlign() {
        // Bits are rounded up to whole bytes per channel: 16-bit stereo gives 2 * 2 = 4, and
        // 12-bit mono gives (12 + 7) / 8 = 2.
        return numChannels * ((bitsPerSample + 7) / 8);
    }

    /** Bytes of audio per second. */
    public int getByteRate() {
        // Example: 44100 Hz with a block align of 4 gives 176400 bytes per second, computed in int
        // from the stored fields.
        return sampleRate * getBlockAlign();
    }
}

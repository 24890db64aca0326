/*
 * Builds the fixed 44-byte header that goes before 16-bit mono PCM data in a WAV file or stream,
 * from the sample rate and the data length, which may be UNKNOWN_LENGTH while streaming.
 */
package com.landarix.android.sdk.impl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The 44-byte RIFF/WAVE header of 16-bit mono PCM.
 */
final class WavHeader {

    static final int SIZE = 44;

    /** Data length to announce while it is not known yet (a stream). */
    static final int UNKNOWN_LENGTH = 0x7fffffff - SIZE;

    private WavHeader() {
    }

    static byte[] create(int sampleRate, int dataLength) {
        final int channels = 1;
        final int bitsPerSample = 16;
        // For example, 16000 Hz mono at 16 bits gives 16000 * 1 * 16 / 8 = 32000 bytes per second.
        final int byteRate = sampleRate * channels * bitsPerSample / 8;
        final ByteBuffer b = ByteBuffer.allocate(SIZE).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII));
        // The RIFF size counts everything after its own first 8 bytes, which is the data plus the
        // remaining 36 header bytes.
        b.putInt(dataLength + SIZE - 8);
        b.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16);
        b.putShort((short) 1); // PCM
        b.putShort((short) channels);
        b.putInt(sampleRate);
        b.putInt(byteRate);
        // Block align is the bytes per sample frame: 1 channel * 16 / 8 = 2.
        b.putShort((short) (channels * bitsPerSample / 8));
        b.putShort((short) bitsPerSample);
        b.put("data".getBytes(StandardCharsets.US_ASCII));
        b.putInt(dataLength);
        return b.array();
    }
}

/*
 * Computes the RMS of each block's samples and maps it to a volume from 0 to 100. The volume is
 * kept in a volatile field, so another thread can poll getVolume while the reading thread writes.
 */
package com.landarix.android.sdk.impl;

import com.landarix.android.sdk.bytesplitter.ByteOutput;

/**
 * Keeps the loudness of the latest audio block, 0 (silence) to 100 (full scale), on a decibel
 * scale over the top 60 dB.
 */
public class CalculateVolumeByteOutput implements ByteOutput {

    private static final double RANGE_DB = 60.0;

    private volatile int volume;

    public int getVolume() {
        return volume;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        final int samples = length / 2;
        if (samples == 0) {
            return;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            // Rebuilds each little-endian sample: the shift sign-extends the high byte and the
            // short cast gives the signed value. An odd trailing byte is ignored.
            final int s = (short) ((data[offset + 2 * i] & 0xff) | (data[offset + 2 * i + 1] << 8));
            sum += (double) s * s;
        }
        final double rms = Math.sqrt(sum / samples);
        // An RMS under 1 would give a very negative or infinite logarithm, so it counts as
        // silence.
        if (rms < 1) {
            volume = 0;
            return;
        }
        final double db = 20 * Math.log10(rms / 32768.0); // <= 0
        // Maps −60…0 dB onto 0…100. An RMS of 1036 is about −30 dB and gives 50, full scale gives
        // 100, and anything under −60 dB clamps to 0.
        volume = (int) Math.round(Math.max(0, Math.min(100, (db + RANGE_DB) * 100 / RANGE_DB)));
    }

    @Override
    public void onStop(boolean immediately) {
        volume = 0;
    }
}

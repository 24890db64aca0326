/*
 * Builds the stream header in a little-endian 80-byte buffer. The two padded strings take 28 bytes
 * and the thirteen integers take 52, so the header fills the buffer exactly. The sample rate and
 * mode id come from looking up the given mode in the rate table.
 */
package com.landarix.android.audiostreamer.util;

import com.miderio.android.libspeex.Speex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * The 80-byte Speex stream header sent before the encoded frames: it tells the receiver the
 * sample rate, band mode and frame size (one channel, variable bit rate off, one frame per
 * packet).
 */
public final class SpeexHeaders {

    public static final int HEADER_SIZE = 80;
    /**
     * Each rate's position in this table is the mode id written into the header.
     */
    private static final int[] RATES = {8000, 16000, 32000};

    private SpeexHeaders() {
    }

    public static byte[] getHeader(Speex.Mode mode) {
        int rate = -1;
        int modeId = -1;
        for (int i = 0; i < RATES.length; i++) {
            // Matches the given mode against the mode the library picks for each rate.
            if (Speex.Mode.getForRate(RATES[i]) == mode) {
                rate = RATES[i];
                modeId = i;
                break;
            }
        }
        // Only the three modes reachable from the table can be described.
        if (rate < 0) {
            throw new IllegalArgumentException("Unknown Speex mode " + mode);
        }
        // Every integer field is written little-endian.
        final ByteBuffer b = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        b.put(pad("Speex   ", 8));
        b.put(pad("1.2", 20));      // version string
        b.putInt(1);                // version id
        b.putInt(HEADER_SIZE);      // header size
        b.putInt(rate);
        b.putInt(modeId);           // 0 narrow, 1 wide, 2 ultra-wide band
        b.putInt(4);                // mode bitstream version
        b.putInt(1);                // channels
        b.putInt(-1);               // bit rate: unknown
        // 160 samples at mode 0, 320 at mode 1, 640 at mode 2.
        b.putInt(160 << modeId);    // frame size in samples: 20 ms
        b.putInt(0);                // no variable bit rate
        b.putInt(1);                // frames per packet
        b.putInt(0);                // extra headers
        b.putInt(0);                // reserved
        b.putInt(0);                // reserved
        return b.array();
    }

    private static byte[] pad(String s, int length) {
        final byte[] out = new byte[length];
        final byte[] in = s.getBytes(StandardCharsets.US_ASCII);
        // A shorter string leaves zero bytes after it, and a longer one is cut to the field
        // length.
        System.arraycopy(in, 0, out, 0, Math.min(in.length, length));
        return out;
    }
}

/*
 * Adds PCM handling to the stream source: before the first buffer after each start it discards
 * skipLength bytes from the stream, and for each buffer it returns it stores a volume value that
 * getVolumeAverage exposes to other threads. stopRecording ends the data without closing the
 * stream, which stop still does.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.AudioByteStreamException;
import com.landarix.android.audiostreamer.AudioByteStreamSource;
import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.android.audiostreamer.util.Pcm;
import com.landarix.java.bufferpool.BufferPoolBuffer;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamPcmByteStreamSource extends InputStreamByteStreamSource implements AudioByteStreamSource {

    static {
        Logging.makeLogTag(InputStreamPcmByteStreamSource.class);
    }

    public final int sampleRate;

    public final int skipLength;

    /**
     * True once the skip has been attempted; start clears it so the next read skips again.
     */
    public volatile boolean skippedBytes;

    /**
     * Volume of the most recent buffer, or 0 once the data has ended or recording stopped.
     */
    public volatile int volumeAverage;

    /**
     * Set by stopRecording; getBytes then ends the stream, while stop still closes it.
     */
    public volatile boolean recordingStopped;

    public InputStreamPcmByteStreamSource(InputStream is, int sampleRate) {
        this(is, sampleRate, 0);
    }

    public InputStreamPcmByteStreamSource(InputStream is, int sampleRate, int skipLength) {
        super(is);
        this.sampleRate = sampleRate;
        this.skipLength = skipLength;
    }

    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {
        // Checked first so no more bytes are read from the stream once recording stops.
        if (recordingStopped) {
            volumeAverage = 0;
            return null;
        }
        if (skipLength > 0 && !skippedBytes) {
            byte[] buff = new byte[512];
            int bytesSkipped = 0;
            // Marked before reading so a failed or short skip is not retried on the next call.
            skippedBytes = true;
            try {
                // Reads in 512-byte pieces and stops early at end of stream; e.g. skipLength 1200
                // reads 512, 512, then 176 bytes.
                while (bytesSkipped < skipLength) {
                    int i = getInputStream().read(buff, 0, Math.min(buff.length, skipLength - bytesSkipped));
                    if (i < 0) {
                        break;
                    } else {
                        bytesSkipped += i;
                    }
                }
            } catch (IOException e) {
                throw new AudioByteStreamException(e);
            }
        }
        BufferPoolBuffer out = super.getBytes();
        if (out != null) {
            // Only the used bytes are measured, not the whole pooled array.
            volumeAverage = Pcm.computeVolume(out.buf, 0, out.getUsed());
        } else {
            volumeAverage = 0;
        }
        return out;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getVolumeAverage() {
        return volumeAverage;
    }

    @Override
    public void stopRecording() {
        recordingStopped = true;
    }

    @Override
    public void start() throws ByteStreamException {
        super.start();
        skippedBytes = false;
    }

    @Override
    public void stop() throws ByteStreamException {
        super.stop();
    }

}

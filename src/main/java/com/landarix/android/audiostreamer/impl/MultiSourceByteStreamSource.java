/*
 * Chains several sources into one. getBytes reads from the current source until it returns null or
 * an empty buffer, then moves to the next source in array order, tells the callback which source
 * is now current, and returns null once the last source is exhausted. start and stop go to every
 * source at once, not as each becomes current.
 */
package com.landarix.android.audiostreamer.impl;

import com.landarix.android.audiostreamer.ByteStreamException;
import com.landarix.android.audiostreamer.ByteStreamSource;
import com.landarix.android.audiostreamer.util.Logging;
import com.landarix.java.bufferpool.BufferPoolBuffer;

public class MultiSourceByteStreamSource implements ByteStreamSource {

    static {
        Logging.makeLogTag(MultiSourceByteStreamSource.class);
    }

    /**
     * Receives each source as it becomes current; it is not called for the first one.
     */
    public static abstract class MultiSourceByteStreamSourceCallback {
        public abstract void notify(ByteStreamSource source);
    }

    public final ByteStreamSource[] audioRecords;

    public final MultiSourceByteStreamSourceCallback callback;

    /**
     * Position of currentRecord in audioRecords; it only grows.
     */
    public int index;

    public ByteStreamSource currentRecord;

    public MultiSourceByteStreamSource(MultiSourceByteStreamSourceCallback callback, ByteStreamSource... audioRecords) {
        this.audioRecords = audioRecords;
        this.callback = callback;

        this.index = 0;
        if (audioRecords != null && audioRecords.length > 0) {
            this.currentRecord = audioRecords[0];
        }
    }

    @Override
    public BufferPoolBuffer getBytes() throws ByteStreamException {
        BufferPoolBuffer out = null;

        while (out == null) {
            ByteStreamSource record = currentRecord;
            // With no sources, currentRecord stays null and the chain is already at its end.
            if (record == null) {
                return null;
            }
            out = record.getBytes();
            // An empty buffer ends a source just like null. E.g. with sources A, B and C, when A
            // ends, index becomes 1, the callback gets B, and the loop reads B within the same
            // call.
            if (out == null || out.getUsed() <= 0) {
                index++;
                if (audioRecords.length > index) {
                    currentRecord = audioRecords[index];
                    if (callback != null) {
                        callback.notify(currentRecord);
                    }
                } else {
                    // Past the last source; later calls ask the last source again and return null
                    // if it is still empty.
                    out = null;
                    break;
                }
                out = null;
            }
        }

        return out;
    }

    @Override
    public void start() throws ByteStreamException {
        if (audioRecords != null) {
            for (ByteStreamSource bss : audioRecords) {
                bss.start();
            }
        }
    }

    @Override
    public void stop() throws ByteStreamException {
        if (audioRecords != null) {
            for (ByteStreamSource bss : audioRecords) {
                bss.stop();
            }
        }
    }

}

/*
 * Keeps a running log of how many audio bytes have been written and when, then maps a transcript's
 * audio duration onto that log to find when the matching byte went out. Both methods lock the
 * monitor, because the thread writing audio and the thread reading transcripts use it at the same
 * time.
 */
package com.landarix.android.sdk.util;

import android.os.SystemClock;

import com.landarix.core.model.sdk.PartialTranscript;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures how long after the audio a partial transcript covers was sent the transcript arrived.
 * The connection reports each block of audio bytes it has written; a transcript's duration is
 * turned into the byte count that carried it, and the latency is the time since that byte was
 * sent.
 */
public class PartialTranscriptionLatencyMonitor {

    private final float bytesPerMs;
    private final int headerBytes;
    /**
     * Each entry holds the cumulative byte count and its elapsedRealtime in milliseconds. Entries
     * are in increasing byte order, and the list grows for the whole life of the monitor.
     */
    private final List<long[]> sent = new ArrayList<>();
    private long totalBytes;

    /**
     * @param bytesPerMs  audio bytes sent per millisecond of audio
     * @param headerBytes bytes sent ahead of the audio (request info, headers)
     */
    public PartialTranscriptionLatencyMonitor(float bytesPerMs, int headerBytes) {
        this.bytesPerMs = bytesPerMs;
        this.headerBytes = headerBytes;
    }

    /** Called after each block of audio bytes was written. */
    public synchronized void audioDataSent(int bytes) {
        totalBytes += bytes;
        // elapsedRealtime is monotonic, so changes to the wall clock do not distort the latency.
        sent.add(new long[]{totalBytes, SystemClock.elapsedRealtime()});
    }

    /**
     * Milliseconds since the last audio byte the transcript covers was sent; -1 when no audio was
     * sent yet (text searches) or the transcript carries no duration.
     */
    public synchronized long getLatency(PartialTranscript transcript) {
        if (sent.isEmpty() || transcript == null) {
            return -1;
        }
        final long durationMs = transcript.getDuration();
        if (durationMs <= 0) {
            return -1;
        }
        // At 32 bytes/ms and a duration of 1500 ms, the offset is 48000. The first entry whose
        // running total reaches 48000 supplies the send time.
        final long byteOffset = (long) (durationMs * bytesPerMs);
        final long now = SystemClock.elapsedRealtime();
        // Scans from the oldest entry, so the earliest block that covers the offset is the one
        // chosen.
        for (long[] entry : sent) {
            if (entry[0] >= byteOffset) {
                return now - entry[1];
            }
        }
        // more audio covered than was counted: the latest block is the closest
        return now - sent.get(sent.size() - 1)[1];
    }

    public int getHeaderBytes() {
        return headerBytes;
    }
}

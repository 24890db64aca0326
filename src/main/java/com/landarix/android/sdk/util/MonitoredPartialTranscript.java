/*
 * An immutable pairing of a partial transcript with the latency in milliseconds measured for it,
 * handed to VoiceConnection listeners.
 */
package com.landarix.android.sdk.util;

import com.landarix.core.model.sdk.PartialTranscript;

/**
 * A partial transcript with the network latency measured for it.
 */
public class MonitoredPartialTranscript {

    private final PartialTranscript partialTranscript;
    private final long latencyMs;

    /**
     * latencyMs is -1 when the latency monitor could not work it out.
     */
    public MonitoredPartialTranscript(PartialTranscript partialTranscript, long latencyMs) {
        this.partialTranscript = partialTranscript;
        this.latencyMs = latencyMs;
    }

    public PartialTranscript getPartialTranscript() {
        return partialTranscript;
    }

    /** Time from sending the audio the transcript covers until it arrived, in ms; -1 if unknown. */
    public long getLatencyMs() {
        return latencyMs;
    }
}

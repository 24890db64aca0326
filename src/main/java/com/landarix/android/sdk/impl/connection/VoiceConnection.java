/*
 * Contract for one streaming search. The caller sets a listener, starts the connection, puts audio
 * buffers into the queue and ends them with the stop marker. Partial transcripts, updates, final
 * responses and failures come back through the listener callbacks, which run on the connection's
 * own threads rather than the caller's. isFinal tells whether an update or response is the last
 * one.
 */
package com.landarix.android.sdk.impl.connection;

import com.landarix.android.sdk.util.MonitoredPartialTranscript;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.HoundUpdate;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;

/**
 * One search request to the back end: audio is queued in, the request is sent while it arrives,
 * and what the server answers is reported to the listener from the connection's threads.
 */
public interface VoiceConnection {

    /**
     * Audio buffers to send; offering {@link com.landarix.android.sdk.bytesplitter.ByteOutput#STOP}
     * ends the audio.
     */
    BlockingQueue<ByteBuffer> getAudioDataInputQueue();

    boolean isRunning();

    void setListener(Listener listener);

    void start();

    void stop();

    interface Listener {
        void onConnectionError(Exception ex);

        void onConnectionTimeout(Exception ex);

        void onPartialTranscript(MonitoredPartialTranscript partialTranscript);

        void onUpdate(HoundUpdate update, String serializedUpdate, boolean isFinal);

        void onResponse(HoundResponse response, String serializedResponse, boolean isFinal);
    }
}

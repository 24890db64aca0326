/*
 * Performs one text search per search() call: it starts an HTTP connection with no audio and
 * blocks on a one-count latch until the first response, an error, a timeout, an abort or an
 * interruption releases it. The listener records the outcome under a lock, and only the first
 * outcome counts. Around each call the shared saved conversation state is put into the request
 * info and cleared again, and a successful response's first result replaces it. abort() reaches
 * the running search through two volatile fields set just before the connection starts.
 */
package com.landarix.android.sdk;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.sdk.bytesplitter.ByteOutput;
import com.landarix.android.sdk.impl.connection.AuthenticationException;
import com.landarix.android.sdk.impl.connection.HttpConnection;
import com.landarix.android.sdk.impl.connection.VoiceConnection;
import com.landarix.android.sdk.impl.connection.VoiceConnectionConfig;
import com.landarix.android.sdk.util.MonitoredPartialTranscript;
import com.landarix.core.ParseException;
import com.landarix.core.model.sdk.CommandResult;
import com.landarix.core.model.sdk.HoundResponse;
import com.landarix.core.model.sdk.HoundUpdate;
import com.landarix.core.util.Utils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs a {@link TextSearch} over an {@link HttpConnection} and waits for the first response on
 * the calling thread.
 */
final class TextSearchImpl implements TextSearch {

    private static final String TAG = "Houndify.TextSearch";
    /** Added to the max duration, so the connection's own timeout is the one that fires. */
    private static final long WAIT_MARGIN_MS = 5000;

    private final VoiceConnectionConfig config;
    private final int maxDurationMs;
    private final File outputResponseFile;
    private final com.landarix.core.model.sdk.HoundRequestInfo requestInfo;
    /** True when the caller gave no conversation state, so each search takes the saved one. */
    private final boolean useSavedConversationState;
    /** The search in flight, so {@link #abort()} can stop it from another thread. */
    private volatile VoiceConnection activeConnection;
    private volatile CountDownLatch activeDone;

    TextSearchImpl(TextSearch.Builder builder) {
        // Each builder query parameter is appended to the configured endpoint, so the connection
        // sends them in the URL; this happens once, so later changes to the builder do not reach
        // this search.
        config = VoiceConnectionConfig.fromSearchBuilder(builder);
        final Uri.Builder endpoint = config.getEndpoint().buildUpon();
        for (Map.Entry<String, String> param : builder.queryParameters.entrySet()) {
            endpoint.appendQueryParameter(param.getKey(), param.getValue());
        }
        config.setEndpoint(endpoint.build());
        maxDurationMs = builder.searchingMaxDuration;
        outputResponseFile = builder.outputResponseFile;
        requestInfo = builder.requestInfo;
        // Decided once: only when the caller gave no state is the saved one put in and taken out
        // on each search, so a caller's own state is never overwritten.
        useSavedConversationState = requestInfo.getConversationState() == null;
        applySavedConversationState();
    }

    private void applySavedConversationState() {
        if (useSavedConversationState && Search.isSaveConversationStateEnabled()) {
            final JsonNode saved = Search.getSavedConversationState();
            if (saved != null) {
                requestInfo.setConversationState(saved);
            }
        }
    }

    @Override
    public Result search() throws TextSearchException {
        // Applied again on every call because the finally block below clears it, so each search
        // sends whatever state the previous one saved.
        applySavedConversationState();
        final VoiceSearchInfo.Builder info = new VoiceSearchInfo.Builder()
                .withRequestInfo(requestInfo)
                .withRecordingStartTime(SystemClock.elapsedRealtime());
        final CountDownLatch done = new CountDownLatch(1);
        // Slot 0 receives the parsed response and slot 1 the exception; the array also serves as
        // the lock that keeps listener writes and the later read consistent.
        final Object[] outcome = new Object[2]; // response text + parsed response, or error

        final VoiceConnection connection = new HttpConnection(config);
        // Published before start() so that abort() from another thread can stop this connection
        // and release the wait.
        activeConnection = connection;
        activeDone = done;
        connection.setListener(new VoiceConnection.Listener() {
            @Override
            public void onConnectionError(Exception ex) {
                // The exception type picks the error type: an AuthenticationException gives
                // AUTHENTICATION, a ParseException PROTOCOL, anything else NETWORK.
                finish(ex, ex instanceof AuthenticationException ? VoiceSearchInfo.ErrorType.AUTHENTICATION
                        : ex instanceof ParseException ? VoiceSearchInfo.ErrorType.PROTOCOL
                        : VoiceSearchInfo.ErrorType.NETWORK);
            }

            @Override
            public void onConnectionTimeout(Exception ex) {
                finish(ex, VoiceSearchInfo.ErrorType.TIMEOUT);
            }

            private void finish(Exception ex, VoiceSearchInfo.ErrorType type) {
                synchronized (outcome) {
                    // The latch already at zero means a response, another error or abort() came
                    // first; this outcome is then dropped so the first one stands.
                    if (done.getCount() == 0) {
                        return;
                    }
                    info.withError(type, ex);
                    outcome[1] = ex;
                }
                // Counting down outside the lock is enough because the outcome was stored inside
                // it, and search() reads it under the same lock.
                done.countDown();
            }

            @Override
            public void onPartialTranscript(MonitoredPartialTranscript partialTranscript) {
                // a text search has no audio to transcribe
            }

            @Override
            public void onUpdate(HoundUpdate update, String serializedUpdate, boolean isFinal) {
                // only the first response is returned
            }

            @Override
            public void onResponse(HoundResponse response, String serializedResponse, boolean isFinal) {
                synchronized (outcome) {
                    if (done.getCount() == 0) {
                        return;
                    }
                    info.withContentBody(serializedResponse);
                    outcome[0] = response;
                }
                done.countDown();
            }
        });
        // no audio: the request is the request info alone
        connection.getAudioDataInputQueue().offer(ByteOutput.STOP);
        connection.start();

        try {
            // With a positive limit the wait is the limit plus the five-second margin, e.g. 10000
            // ms waits up to 15000 ms; zero or a negative limit waits with no time bound.
            if (maxDurationMs > 0) {
                if (!done.await(maxDurationMs + WAIT_MARGIN_MS, TimeUnit.MILLISECONDS)) {
                    connection.stop();
                    final Exception timeout = new java.net.SocketTimeoutException("No response within " + maxDurationMs + " ms");
                    info.withError(VoiceSearchInfo.ErrorType.TIMEOUT, timeout);
                    throw new TextSearchException(info.withEndTime(SystemClock.elapsedRealtime()).build(),
                            timeout.getMessage(), timeout);
                }
            } else {
                done.await();
            }
        } catch (InterruptedException e) {
            connection.stop();
            // Restores the interrupt flag that await() cleared, so callers further up can still
            // see the interruption.
            Thread.currentThread().interrupt();
            info.withError(VoiceSearchInfo.ErrorType.UNKNOWN, e);
            throw new TextSearchException(info.withEndTime(SystemClock.elapsedRealtime()).build(),
                    "Text search interrupted", e);
        } finally {
            if (useSavedConversationState) {
                // The search info keeps the request info as it was sent.
                info.withRequestInfo(info.getRequestInfoString());
                // Must come after the snapshot above; the request info then carries no state
                // again, so the next call picks up the newest saved one.
                requestInfo.setConversationState(null);
            }
        }
        // Reached once the latch was released in time; any callback arriving after this finds the
        // latch at zero and is ignored.
        connection.stop();
        info.withEndTime(SystemClock.elapsedRealtime());

        final Exception error;
        final HoundResponse response;
        synchronized (outcome) {
            // Both slots are null when abort() released the latch, giving a Result with a null
            // response and no error.
            error = (Exception) outcome[1];
            response = (HoundResponse) outcome[0];
        }
        final VoiceSearchInfo searchInfo = info.build();
        if (error != null) {
            Log.w(TAG, "text search failed", error);
            throw new TextSearchException(searchInfo, error.getMessage(), error);
        }
        // The raw body is written to the output file only on success and only when a body arrived.
        if (outputResponseFile != null && searchInfo.getContentBody() != null) {
            Utils.writeFileContents(outputResponseFile, searchInfo.getContentBody());
        }
        if (response != null && response.getResults() != null && !response.getResults().isEmpty()
                && Search.isSaveConversationStateEnabled()) {
            final CommandResult first = response.getResults().get(0);
            if (first != null) {
                // Only the first result's state is saved, and a null state there clears the one
                // saved before.
                Search.setSavedConversationState(first.getConversationState());
            }
        }
        return new Result(response, searchInfo);
    }

    /**
     * Stops the search in flight, as {@link BaseSearch#abort()} does for the other searches:
     * {@link #search()} then returns at once and whatever the connection still sends is dropped.
     */
    @Override
    public void abort() {
        // Each volatile field is read once so stop() and countDown() act on the same search;
        // before any search both are null and nothing happens.
        final VoiceConnection connection = activeConnection;
        final CountDownLatch done = activeDone;
        if (connection != null) {
            connection.stop();
        }
        if (done != null) {
            done.countDown();
        }
    }
}

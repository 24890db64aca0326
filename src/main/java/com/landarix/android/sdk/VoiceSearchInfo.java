/*
 * Records one search's outcome in two steps: a Builder collects values as the search runs, from
 * the caller's thread and from connection callbacks, and each build() copies them into a
 * VoiceSearchInfo read through getters. Times are elapsed realtime in milliseconds, with -1
 * meaning not set. The request info is held either as text or as the live request object, and the
 * object becomes JSON only at build() time, so each snapshot shows the object as it was then.
 */
package com.landarix.android.sdk;

import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.HoundRequestInfo;

import java.util.List;

/**
 * What is known about one finished search: its timings, how recording ended, the request info
 * sent, the raw response body and, for a failed search, the error type.
 */
public class VoiceSearchInfo {

    public enum ErrorType {
        /** The connection failed or the server answered with an error status. */
        NETWORK,
        /** The server's answer could not be understood. */
        PROTOCOL,
        /** The server did not answer in time. */
        TIMEOUT,
        /** Reading the audio failed after some audio was read. */
        AUDIO,
        /** Reading the audio failed before any audio was read. */
        AUDIO_FAILURE_ON_START,
        /** The server refused the client credentials. */
        AUTHENTICATION,
        /**
         * Used when a text search's wait is interrupted.
         */
        UNKNOWN
    }

    public enum VadSource {
        /** Recording was stopped by the caller. */
        MANUAL,
        /** The device detected the end of speech. */
        LOCAL,
        /** The device detected the end of speech and the server did not end it in time. */
        LOCALDEFAULT,
        /** The server said the speech ended. */
        SERVER,
        /** The maximum search duration was reached. */
        TIMEOUT
    }

    /**
     * Set by withRecordingStartTime; -1 when that was never called.
     */
    private final long startTime;
    private final long recordingEndTime;
    private final long endTime;
    private final long parseDuration;
    private final boolean vadEnabled;
    private final VadSource vadSource;
    private final ErrorType errorType;
    private final Exception exception;
    private final String requestInfo;
    private final String contentBody;
    private final List<Long> partialTranscriptFullLatencyAmounts;
    private final List<Long> partialTranscriptNetworkLatencyAmounts;

    /**
     * Copies the builder's values at this moment; later builder calls do not change this instance,
     * except that the latency lists are the very list objects the builder holds.
     */
    protected VoiceSearchInfo(Builder builder) {
        startTime = builder.startTime;
        recordingEndTime = builder.recordingEndTime;
        endTime = builder.endTime;
        parseDuration = builder.parseDuration;
        vadEnabled = builder.vadEnabled;
        vadSource = builder.vadSource;
        errorType = builder.errorType;
        exception = builder.exception;
        // The request info object, if any, is serialized here, so the text matches the object's
        // fields at build() time.
        requestInfo = builder.getRequestInfoString();
        contentBody = builder.contentBody;
        partialTranscriptFullLatencyAmounts = builder.partialTranscriptFullLatencyAmounts;
        partialTranscriptNetworkLatencyAmounts = builder.partialTranscriptNetworkLatencyAmounts;
    }

    /** When recording ended (elapsed realtime, ms), or -1. */
    public long getRecordingEndTime() {
        return recordingEndTime;
    }

    /** Time spent parsing the response, in ms, or -1 when not measured. */
    public long getParseDuration() {
        return parseDuration;
    }

    public VadSource getVadSource() {
        return vadSource;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    /** The request info as JSON text (or the label a caller gave instead). */
    /** The exception the search ended with, or null. */
    public Exception getErrorException() {
        return exception;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    /** The raw response body, when one arrived. */
    public String getContentBody() {
        return contentBody;
    }

    /** A summary for logs: timings, how recording ended, the error and partial latencies. */
    @Override
    public String toString() {
        // The exception part appears only when there is an exception; request info and response
        // body are left out of the summary.
        return "VoiceSearchInfo{start=" + startTime + ", recordingEnd=" + recordingEndTime
                + ", end=" + endTime + ", vadEnabled=" + vadEnabled + ", vadSource=" + vadSource
                + ", errorType=" + errorType + (exception != null ? ", error=" + exception : "")
                + ", partialLatencies=" + partialTranscriptFullLatencyAmounts
                + "/" + partialTranscriptNetworkLatencyAmounts + "}";
    }

    /**
     * Collects values while a search runs; each build() takes a snapshot. Fields are volatile
     * because connection threads and the main thread both write them.
     */
    public static class Builder {
        /**
         * The -1 defaults stay when a time is never set, so readers can tell a missing time from a
         * real one.
         */
        private volatile long startTime = -1;
        private volatile long recordingEndTime = -1;
        private volatile long endTime = -1;
        private volatile long parseDuration = -1;
        private volatile boolean vadEnabled;
        private volatile VadSource vadSource;
        private volatile ErrorType errorType;
        private volatile Exception exception;
        private volatile String requestInfoString;
        private volatile HoundRequestInfo requestInfoObject;
        private volatile String contentBody;
        private volatile List<Long> partialTranscriptFullLatencyAmounts;
        private volatile List<Long> partialTranscriptNetworkLatencyAmounts;

        /** When recording (the search) started, elapsed realtime in ms. */
        public Builder withRecordingStartTime(long recordingStartTime) {
            this.startTime = recordingStartTime;
            return this;
        }

        public Builder withRecordingEndTime(long recordingEndTime) {
            this.recordingEndTime = recordingEndTime;
            return this;
        }

        public Builder withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder setVadEnabled(boolean vadEnabled) {
            this.vadEnabled = vadEnabled;
            return this;
        }

        public Builder setVadSource(VadSource vadSource) {
            this.vadSource = vadSource;
            return this;
        }

        /**
         * Sets the type and the exception together; a later call replaces both, so the last error
         * recorded wins.
         */
        public Builder withError(ErrorType errorType, Exception exception) {
            this.errorType = errorType;
            this.exception = exception;
            return this;
        }

        /** A label or JSON text standing for the request info. */
        public Builder withRequestInfo(String requestInfo) {
            this.requestInfoString = requestInfo;
            // Clears the object form so getRequestInfoString() returns this text rather than
            // serializing an older object.
            this.requestInfoObject = null;
            return this;
        }

        /**
         * The request info object itself; it is written as JSON when the info is built, so
         * fields set on it later (time stamp, conversation state) are included.
         */
        public Builder withRequestInfo(HoundRequestInfo requestInfo) {
            this.requestInfoObject = requestInfo;
            // Clears the text form; whichever overload was called last decides what build()
            // records.
            this.requestInfoString = null;
            return this;
        }

        public Builder withContentBody(String contentBody) {
            this.contentBody = contentBody;
            return this;
        }

        public Builder setPartialTranscriptFullLatencyAmounts(List<Long> amounts) {
            this.partialTranscriptFullLatencyAmounts = amounts;
            return this;
        }

        public Builder setPartialTranscriptNetworkLatencyAmounts(List<Long> amounts) {
            this.partialTranscriptNetworkLatencyAmounts = amounts;
            return this;
        }

        /**
         * Returns the object serialized to JSON when one is set, and otherwise the stored text,
         * which may be null.
         */
        String getRequestInfoString() {
            // Read once into a local so the null check and the serialization use the same object
            // even if another thread replaces it.
            final HoundRequestInfo info = requestInfoObject;
            if (info != null) {
                try {
                    return HoundMapper.get().writeValueAsString(info);
                } catch (RuntimeException e) {
                    // A serialization failure yields null instead of failing the build, so the
                    // info is still produced, only without request info.
                    return null;
                }
            }
            return requestInfoString;
        }

        public VoiceSearchInfo build() {
            // Each call makes a new snapshot, so a builder may be built more than once as a search
            // progresses.
            return new VoiceSearchInfo(this);
        }
    }
}

/*
 * Holds the timing and outcome of one voice search as read-only fields. A caller fills the nested
 * Builder step by step and then calls build(). The private constructor copies each builder field
 * once, so later builder changes do not reach an instance that was already built. Getters return
 * these values, and three of them work out durations from the start, recording-end and end
 * timestamps, which default to -1 when never set.
 */
package com.landarix.android.voicesdk;

import java.util.List;

public class VoiceSearchInfo {

    private final long startTime;
    private final long recordingEndTime;
    private final long endTime;
    private final long parseDuration;

    private final boolean vadEnabled;

    private final VadSource vadSource;
    private final ErrorType errorType;

    private final String requestInfo;

    private final String contentBody;

    private final String audioFilePath;

    /**
     * Stored as the same list reference the builder held, and null if the builder's setter was
     * never called.
     */
    private final List<Long> partialTranscriptionLatencyAmounts;

    /**
     * Only reachable through Builder.build(), so every instance takes its values from a builder.
     */
    private VoiceSearchInfo(Builder builder) {

        startTime = builder.startTime;
        recordingEndTime = builder.recordingEndTime;
        endTime = builder.endTime;
        parseDuration = builder.parseDuration;

        vadEnabled = builder.vadEnabled;

        vadSource = builder.vadSource;

        requestInfo = builder.requestInfo;

        contentBody = builder.contentBody;

        audioFilePath = builder.audioFilePath;

        partialTranscriptionLatencyAmounts = builder.partialTranscriptionLatencyAmounts;

        errorType = builder.errorType;
    }

    /**
     * Subtracts without checking for the -1 default. With start 1000 and end 4200 this gives 3200;
     * if only start 1000 was set it gives -1 - 1000 = -1001.
     */
    public long getTotalDuration() {
        return endTime - startTime;
    }

    public long getRecordingDuration() {
        // Returns -1 whenever recordingEndTime is still the -1 default. With start 1000 and
        // recordingEnd 3500 it returns 2500.
        return (recordingEndTime >= 0 ? (recordingEndTime - startTime) : -1);
    }

    public long getReceivingDuration() {
        // Uses the same -1 rule as getRecordingDuration. With recordingEnd 3500 and end 4200 it
        // returns 700; endTime itself is not checked.
        return (recordingEndTime >= 0 ? (endTime - recordingEndTime) : -1);
    }

    public long getStartTime() {
        return startTime;
    }

    public long getRecordingEndTime() {
        return recordingEndTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getParseDuration() {
        return parseDuration;
    }

    public boolean isVadEnabled() {
        return vadEnabled;
    }

    public VadSource getVadSource() {
        return vadSource;
    }

    public String getRequestInfo() {
        return requestInfo;
    }

    public String getContentBody() {
        return contentBody;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public List<Long> getPartialTranscriptionLatencyAmounts() {
        return partialTranscriptionLatencyAmounts;
    }

    public enum ErrorType {
        NETWORK,

        PROTOCOL,

        TIMEOUT,

        AUDIO,

        UNKNOWN
    }

    public enum VadSource {
        /**
         * The Voice Search was stopped/abort manually
         */
        MANUAL,

        /**
         * VAD detected speech ended on the device
         */
        LOCAL,

        /**
         * The server detected that the speech ended.
         */
        SERVER,

        /**
         * The timeout was reached on the device and Voice Search was stopped because of that.
         */
        TIMEOUT
    }

    /**
     * Each setter stores one value and returns this so calls can be chained. The fields are
     * volatile, so a value written on one thread is visible to the thread that later calls
     * build().
     */
    public static class Builder {
        /**
         * A value of -1 means "not set", and getRecordingDuration and getReceivingDuration test
         * for it on recordingEndTime.
         */
        private volatile long startTime = -1;
        private volatile long recordingEndTime = -1;
        private volatile long endTime = -1;
        private volatile long parseDuration = -1;
        private volatile boolean vadEnabled;

        private volatile VadSource vadSource;
        private volatile String requestInfo;
        private volatile String contentBody;
        private volatile String audioFilePath;

        private volatile List<Long> partialTranscriptionLatencyAmounts;
        private volatile ErrorType errorType;

        public Builder withStartTime(long startTime) {
            this.startTime = startTime;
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

        public Builder setVadEnabled(boolean vadUsed) {
            this.vadEnabled = vadUsed;
            return this;
        }

        public Builder setVadSource(VadSource vadSource) {
            this.vadSource = vadSource;
            return this;
        }

        public Builder withRequestInfo(String request) {
            this.requestInfo = request;
            return this;
        }

        public Builder withContentBody(String response) {
            this.contentBody = response;
            return this;
        }

        public Builder withAudioFilePath(String filePath) {
            this.audioFilePath = filePath;
            return this;
        }

        public Builder withErrorType(ErrorType error) {
            this.errorType = error;
            return this;
        }

        public Builder withParseDuration(long parseDuration) {
            this.parseDuration = parseDuration;
            return this;
        }

        public Builder setPartialTranscriptionLatencyAmounts(List<Long> partialTranscriptionLatencyAmounts) {
            this.partialTranscriptionLatencyAmounts = partialTranscriptionLatencyAmounts;
            return this;
        }

        /**
         * Builds a new instance from the current field values on each call, so one builder can
         * produce several snapshots.
         */
        public VoiceSearchInfo build() {
            return new VoiceSearchInfo(this);
        }
    }

}

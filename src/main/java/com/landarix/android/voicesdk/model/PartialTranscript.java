/*
 * Holds one partial transcript message, read by Jackson from keys such as PartialTranscript and
 * DurationMS, with unknown keys ignored. The @SanityCheck class mark, together with @MustExist on
 * the transcript field, marks the transcript as required. That is how a partial transcript is told
 * apart from the final response that follows the partial transcripts.
 */
package com.landarix.android.voicesdk.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * What the server has transcribed of the audio so far, sent while the audio streams. A message
 * without the transcript is not one (the final response follows the partial transcripts).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@SanityCheck
public class PartialTranscript {

    @MustExist
    @JsonProperty("PartialTranscript")
    private String partialTranscript;

    /**
     * Read from DurationMS or from its alias Duration; a message with neither leaves 0.
     */
    @JsonProperty("DurationMS")
    @JsonAlias("Duration")
    private long duration;

    /**
     * A message without Done or SafeToStopAudio leaves the flag false, so it counts as neither the
     * last transcript nor a signal to stop recording.
     */
    @JsonProperty("Done")
    private boolean done;

    @JsonProperty("SafeToStopAudio")
    private boolean safeToStopAudio;

    public String getPartialTranscript() {
        return partialTranscript;
    }

    public void setPartialTranscript(String partialTranscript) {
        this.partialTranscript = partialTranscript;
    }

    /** Milliseconds of audio the transcript covers. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** True for the last transcript; the response follows. */
    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /** True when the server has heard the end of the query, so recording may stop. */
    public boolean isSafeToStopAudio() {
        return safeToStopAudio;
    }

    public void setSafeToStopAudio(boolean safeToStopAudio) {
        this.safeToStopAudio = safeToStopAudio;
    }

    @Override
    public String toString() {
        // Leaves out safeToStopAudio, e.g. "PartialTranscript{what time is it, 1200 ms,
        // done=false}".
        return "PartialTranscript{" + partialTranscript + ", " + duration + " ms, done=" + done + "}";
    }
}

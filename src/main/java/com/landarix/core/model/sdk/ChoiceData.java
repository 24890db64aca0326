/*
 * Jackson fills the three transcription strings and the score from their keys, and callers read
 * them back through plain getters.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One candidate transcription of a spoken query, in raw, formatted and fixed forms, with its
 * confidence.
 */
public class ChoiceData {

    @JsonProperty("Transcription")
    String transcription;

    /**
     * Each transcription form is a separate field; none is derived from another, and any of them
     * may stay null when its key is absent.
     */
    @JsonProperty("FormattedTranscription")
    String formattedTranscription;

    @JsonProperty("FixedTranscription")
    String fixedTranscription;

    /**
     * This is a primitive double, so a missing ConfidenceScore key leaves 0.0 rather than null.
     * Callers cannot tell a missing score from a zero one.
     */
    @JsonProperty("ConfidenceScore")
    double confidenceScore;

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public String getFormattedTranscription() {
        return formattedTranscription;
    }

    public void setFormattedTranscription(String formattedTranscription) {
        this.formattedTranscription = formattedTranscription;
    }

    public String getFixedTranscription() {
        return fixedTranscription;
    }

    public void setFixedTranscription(String fixedTranscription) {
        this.fixedTranscription = fixedTranscription;
    }

    public double getConfidenceScore() {
        return confidenceScore;
    }

    public void setConfidenceScore(double confidenceScore) {
        this.confidenceScore = confidenceScore;
    }
}

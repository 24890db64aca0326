/*
 * Extends the voice SDK's partial transcript model with one extra key, FinalPartialTranscript,
 * which Jackson reads and writes through the annotated field. A plain getter and setter expose
 * that same field to other code.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

/**
 * A partial transcript streamed while the audio is sent: the voice SDK's model plus the final
 * part of the transcript, the words the server will not revise any more.
 */
@SanityCheck
public class PartialTranscript extends com.landarix.android.voicesdk.model.PartialTranscript {

    @JsonProperty("FinalPartialTranscript")
    String finalPartialTranscript;

    public String getFinalPartialTranscript() {
        return finalPartialTranscript;
    }

    public void setFinalPartialTranscript(String finalPartialTranscript) {
        this.finalPartialTranscript = finalPartialTranscript;
    }
}

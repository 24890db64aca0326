package com.landarix.android.voicesdk;

import com.landarix.android.voicesdk.model.HoundResponse;
import com.landarix.android.voicesdk.model.PartialTranscript;

/**
 * Interface for receiving notifications when {@link VoiceSearchManager} sends results of an interaction with the Hound API.
 */
public interface VoiceSearchListener {

    /**
     * Notifies the listener that a response was received from the Hound API.
     *
     * @param response A {@link HoundResponse} instance
     */
    void onResponse(HoundResponse response, VoiceSearchInfo info);

    /**
     * Notifies the listener that recording has stopped.
     */
    void onRecordingStopped();

    /**
     * Notifies the listener an error has occurred during an interaction with the Hound API.
     *
     * @param ex {@link Exception} object describing the error
     */
    void onError(Exception ex, VoiceSearchInfo info);

    /**
     * Notifies the listener that the request has been aborted.
     */
    void onAbort(VoiceSearchInfo info);

    /**
     * Notifies the listener that the {@link PartialTranscript} has been updated
     * @param transcript the updated {@link PartialTranscript}
     */
    void onTranscriptionUpdate(PartialTranscript transcript);
}

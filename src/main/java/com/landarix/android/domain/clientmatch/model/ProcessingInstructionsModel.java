/*
 * Jackson-bound instructions attached to a response: an optional alert, whether to drop the entry
 * from history, and a nested instance of the same type, so instructions nest as deep as the JSON
 * goes.
 */
package com.landarix.android.domain.clientmatch.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class ProcessingInstructionsModel implements ConvoResponseModel {
    @JsonProperty("AlertResponse")
    AlertResponseModel alertResponseModel;

    @JsonProperty("RemoveFromHistory")
    boolean removeFromHistory;

    /**
     * Recursive field; it is null when the JSON has no nested "ProcessingInstructions" object,
     * which ends the chain.
     */
    @JsonProperty("ProcessingInstructions")
    ProcessingInstructionsModel processingInstructionsModel;

    public AlertResponseModel getAlertResponseModel() {
        return alertResponseModel;
    }

    public boolean isRemoveFromHistory() {
        return removeFromHistory;
    }

    public ProcessingInstructionsModel getProcessingInstructionsModel() {
        return processingInstructionsModel;
    }
}

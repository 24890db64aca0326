/*
 * Holds a back-end operation's answer as read by Jackson. Unknown keys are ignored, a missing
 * success reads as false, and a missing message stays null.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The back end's answer to an operation such as submitting feedback: whether it succeeded, and a
 * message when it did not.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationResult {
    boolean success;
    String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}

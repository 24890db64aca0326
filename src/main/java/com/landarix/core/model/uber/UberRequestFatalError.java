/*
 * Plain data holder that Jackson fills from the ErrorCode and ErrorMessage keys; both stay null
 * when a key is absent. UberRequestFatalError$$Parcelable uses the package-private fields
 * directly.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error that ended an Uber ride request, with its code and message.
 */
public class UberRequestFatalError {

    @JsonProperty("ErrorCode")
    String errorCode;

    @JsonProperty("ErrorMessage")
    String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

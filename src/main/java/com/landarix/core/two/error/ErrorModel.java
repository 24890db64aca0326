/*
 * Top-level error response pairing an ErrorType string with its ErrorDataModel details, both bound
 * by Jackson from the matching JSON fields.
 */
package com.landarix.core.two.error;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class ErrorModel implements ConvoResponseModel {

    @JsonProperty("ErrorData")
    ErrorDataModel errorData;

    @JsonProperty("ErrorType")
    String errorType;

    public ErrorModel() {
    }

    public ErrorDataModel getErrorData() {
        return errorData;
    }

    public String getErrorType() {
        return errorType;
    }
}

/*
 * Error details variant that adds an ErrorDetails string. fromJson repeats the base field reads,
 * stores UserMemoryLabel in extraFields, and then reads ErrorDetails.
 */
package com.landarix.core.two.error;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class UberErrorData extends ErrorDataModel {

    @JsonProperty("ErrorDetails")
    String errorDetails;


    public UberErrorData() {
    }


    public static UberErrorData fromJson(JsonNode jsonNode) {
        // The inherited fields are assigned directly, in the same way as ErrorDataModel.fromJson,
        // so that the result is this subclass rather than a base instance.
        UberErrorData uberErrorData = new UberErrorData();
        uberErrorData.errorMessage = jsonNode.path("ErrorMessage").asText();
        uberErrorData.expectedCommandKind = jsonNode.path("ExpectedCommandKind").asText();
        uberErrorData.extraFields.put(EXTRA_FIELD_KEY_USER_MEMORY_LABEL, jsonNode.path(EXTRA_FIELD_KEY_USER_MEMORY_LABEL).asText());
        uberErrorData.errorDetails = jsonNode.path("ErrorDetails").asText();

        return uberErrorData;
    }


    public String getErrorDetails() {
        return errorDetails;
    }
}

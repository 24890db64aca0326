/*
 * Carries the result of adding an email to a waitlist. It is read from JSON with a single status
 * field alongside whatever Response holds. The status string becomes a Status constant through the
 * nested deserializer, which the enum names with @JsonDeserialize.
 */
package com.landarix.android.appcommon.bapi.model.beta;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

public class AddEmailToWaitlistResponse extends Response {

    @JsonProperty("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonDeserialize(using = StatusJsonDeserializer.class)
    public static enum Status {
        SUCCESS,
        FAILURE,
        FAILURE_ALREADY_ON_LIST_WAITING,
        FAILURE_INVALID_EMAIL,
        FAILURE_ALREADY_ON_LIST_PENDING,
        FAILURE_ALREADY_ON_LIST_ACTIVATED,
    }
    
    public static class StatusJsonDeserializer extends JsonDeserializer<Status> {
        @Override
        public Status deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Status.valueOf needs the exact, case-sensitive constant name.
            // "FAILURE_INVALID_EMAIL" maps to that constant, while "failure_invalid_email" or any
            // server value not listed fails with an IOException that names the text.
            String statusStr = jp.getValueAsString();
            try {
                return Status.valueOf(statusStr);
            } catch (IllegalArgumentException e) {
                throw new IOException("Unknown status: " + statusStr);
            }
        }
    }

}

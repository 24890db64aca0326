/*
 * Carries the result of adding a referral. The JSON status key becomes one of the four Status
 * constants through the nested deserializer named on the enum.
 */
package com.landarix.android.appcommon.bapi.model.beta;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

public class AddReferralResponse extends Response {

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
        FAILURE_INVALID_EMAIL,
        FAILURE_ALREADY_REFERRED,
    }

    public static class StatusJsonDeserializer extends JsonDeserializer<Status> {
        @Override
        public Status deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Only exact constant names match. "FAILURE_ALREADY_REFERRED" maps directly, while an
            // unlisted value such as a new server code throws IOException, so parsing of the
            // response fails instead of leaving the status unset.
            String statusStr = jp.getValueAsString();
            try {
                return Status.valueOf(statusStr);
            } catch (IllegalArgumentException e) {
                throw new IOException("Unknown status: " + statusStr);
            }
        }
    }

}

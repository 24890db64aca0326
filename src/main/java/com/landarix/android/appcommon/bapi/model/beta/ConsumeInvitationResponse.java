/*
 * Carries the result of consuming an invitation: a waitlist_id string and a status that is either
 * SUCCESS or FAILURE. Jackson sets both fields from JSON and passes status through the nested
 * deserializer.
 */
package com.landarix.android.appcommon.bapi.model.beta;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

public class ConsumeInvitationResponse extends Response {

    /**
     * Mapped from the snake_case JSON key waitlist_id, and nothing here checks that it is present.
     */
    @JsonProperty("waitlist_id")
    private String waitlistId;

    @JsonProperty("status")
    private Status status;

    public String getWaitlistId() {
        return waitlistId;
    }

    public void setWaitlistId(String waitlistId) {
        this.waitlistId = waitlistId;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @JsonDeserialize(using = StatusJsonDeserializer.class)
    public static enum Status {
        SUCCESS,
        FAILURE
    }

    public static class StatusJsonDeserializer extends JsonDeserializer<Status> {
        @Override
        public Status deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Any string other than "SUCCESS" or "FAILURE", including the same words in another
            // letter case, ends in IOException rather than a fallback constant.
            String statusStr = jp.getValueAsString();
            try {
                return Status.valueOf(statusStr);
            } catch (IllegalArgumentException e) {
                throw new IOException("Unknown status: " + statusStr);
            }
        }
    }

}

/*
 * Carries the result of resending an invitation, with a status from JSON decoded by the nested
 * deserializer. Besides the no-argument constructor that Jackson can use when parsing, a second
 * constructor builds a response directly. It passes the message to Response and sets the status.
 */
package com.landarix.android.appcommon.bapi.model.beta;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.IOException;

public class ResendInvitationResponse extends Response {

    @JsonProperty("status")
    private Status status;

    public ResendInvitationResponse() {
    }

    /**
     * The message goes only to the Response constructor, and this class keeps just the status.
     */
    public ResendInvitationResponse(Status status, String message) {
        super(message);
        this.status = status;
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
        FAILURE,
        FAILURE_INVALID_EMAIL,
        FAILURE_EMAIL_ALREADY_ON_WAITLIST_WAITING,
    }

    public static class StatusJsonDeserializer extends JsonDeserializer<Status> {
        @Override
        public Status deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
            // Only exact names match: "FAILURE_EMAIL_ALREADY_ON_WAITLIST_WAITING" maps through
            // valueOf, and anything else becomes an IOException.
            String statusStr = jp.getValueAsString();
            try {
                return Status.valueOf(statusStr);
            } catch (IllegalArgumentException e) {
                throw new IOException("Unknown status: " + statusStr);
            }
        }
    }

}

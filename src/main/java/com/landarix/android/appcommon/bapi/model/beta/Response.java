/*
 * Reads the lowercase "message" key into a private field through Jackson and ignores every other
 * key, leaving subclasses to add their own.
 */
package com.landarix.android.appcommon.bapi.model.beta;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Base of the beta programme's back end responses: the message the server (or a locally made
 * response) gives with the status the subclass carries.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response {

    @JsonProperty("message")
    private String message;

    /**
     * Jackson needs this no-argument constructor to build an instance before it sets message.
     */
    public Response() {
    }

    public Response(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

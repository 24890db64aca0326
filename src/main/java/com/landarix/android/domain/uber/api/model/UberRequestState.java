/*
 * Jackson serializes this into a one-field JSON object whose "status" key carries the string
 * passed to the constructor.
 */
package com.landarix.android.domain.uber.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for the sandbox endpoint that moves a ride request to another status (for example
 * "accepted", "arriving", "in_progress", "completed").
 */
public class UberRequestState {

    @JsonProperty("status")
    String status;

    public UberRequestState(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}

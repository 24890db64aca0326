/*
 * Jackson skips unknown fields here, so only "email" is read, and it stays null when the answer
 * lacks it.
 */
package com.landarix.android.domain.uber.api.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The signed-in rider's profile, as Uber's "me" endpoint answers it; only the email is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UberUserInfo {

    @JsonProperty("email")
    String email;

    public String getEmail() {
        return email;
    }
}

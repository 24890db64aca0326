/*
 * Holds one email address and its label as Jackson maps them from the Email and Label keys;
 * LabeledEmail$$Parcelable reads and writes both package-private fields directly.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One email address of a contact and its label (home, work, ...).
 */
public class LabeledEmail {

    @JsonProperty("Email")
    String email;

    @JsonProperty("Label")
    String label;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

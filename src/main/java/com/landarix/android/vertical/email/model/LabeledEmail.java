/*
 * Plain holder of one address and its label, filled by Jackson from "Email" and "Label"; either
 * stays null when its key is absent, and nothing checks that the address is well formed.
 */
package com.landarix.android.vertical.email.model;

// The vertical copy of com.landarix.core.model.email.LabeledEmail: this package's parsers and parcelers reach its fields directly.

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

/*
 * Plain holder of two strings read from PhoneNumber and Label, with no checks on either;
 * ValidPhoneNumber copies both into its own entries.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One phone number of a contact and its label (mobile, home, ...). The number is kept in the
 * field the email twin of this class uses, hence getEmail().
 */
public class LabeledPhoneNumber {

    @JsonProperty("PhoneNumber")
    String email;

    @JsonProperty("Label")
    String label;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The label is kept as free text; no set of allowed values is enforced here.
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

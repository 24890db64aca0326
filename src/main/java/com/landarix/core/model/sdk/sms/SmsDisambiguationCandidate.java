/*
 * Holds a candidate's name from ContactName, its id from ContactID and its numbers from
 * PhoneNumbers; ValidPhoneNumber turns it into one or many entries.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A contact that may be the one meant, with its phone numbers.
 */
public class SmsDisambiguationCandidate {

    @JsonProperty("ContactName")
    String name;

    @JsonProperty("ContactID")
    String contactId;

    @JsonProperty("PhoneNumbers")
    List<LabeledPhoneNumber> labeledPhoneNumbers;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    /**
     * Returns the list itself, which may be null when the key was absent; the ValidPhoneNumber
     * factories read it without a null check.
     */
    public List<LabeledPhoneNumber> getLabeledPhoneNumbers() {
        return labeledPhoneNumbers;
    }

    public void setLabeledPhoneNumbers(List<LabeledPhoneNumber> labeledPhoneNumbers) {
        this.labeledPhoneNumbers = labeledPhoneNumbers;
    }
}

/*
 * Holds one candidate contact with its id and labeled email addresses, filled by Jackson from the
 * ContactName, ContactID and Emails keys. EmailDisambigCandidate$$Parcelable parcels its
 * package-private fields directly and must change with any field here.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * A contact that may be the one meant, with its email addresses.
 */
public class EmailDisambigCandidate {

    @JsonProperty("ContactName")
    String name;

    @JsonProperty("ContactID")
    String contactId;

    @JsonProperty("Emails")
    List<LabeledEmail> emails;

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

    public List<LabeledEmail> getEmails() {
        return emails;
    }

    public void setEmails(List<LabeledEmail> emails) {
        this.emails = emails;
    }
}

/*
 * Shared base for a contact plus one of its addresses. Name, ID and label are stored here, while
 * getValue and setValue let each subclass keep the address in its own JSON field.
 */
package com.landarix.core.model.sdk.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A contact chosen for a message, with one of its addresses; subclasses say which kind of address
 * (email, phone number) the value is.
 */
public abstract class ValidContact {

    @JsonProperty("ContactName")
    String contactName;

    @JsonProperty("ContactID")
    String contactId;

    @JsonProperty("Label")
    String label;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * The address itself (email address, phone number).
     */
    @JsonIgnore
    public abstract String getValue();

    @JsonIgnore
    public abstract void setValue(String value);
}

/*
 * Holds the data of a CallExactContact command as Jackson binds it: the chosen number under
 * "Number" and the candidate contacts under "Contacts". The fields are package-private, with plain
 * getters and setters.
 */
package com.landarix.android.vertical.phone.model;

// The vertical copy of com.landarix.core.model.phone.CallExactContact: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * Native data of a CallExactContact command: the contact to call (first of the list) and the
 * number chosen.
 */
public class CallExactContact implements ConvoResponseModel {

    @JsonProperty("Number")
    String number;

    @JsonProperty("Contacts")
    List<Contact> contacts;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}

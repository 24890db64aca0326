/*
 * Holds the contacts found for a NoPhoneNumber command. The list is null until set and is passed
 * by reference.
 */
package com.landarix.core.two.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * Native data of a NoPhoneNumber command: the contacts found, none of which has a phone number.
 */
public class NoPhoneNumber implements ConvoResponseModel {

    @JsonProperty("Contacts")
    List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}

/*
 * Holds the contacts to show, filled either by Jackson from the Contacts key or by code through
 * the list constructor.
 */
package com.landarix.core.model.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * Native data of a ShowContacts command: the address book contacts to show.
 */
public class ShowContact implements ConvoResponseModel {

    @JsonProperty("Contacts")
    List<Contact> contacts;

    /**
     * Jackson needs this no-argument constructor because another constructor exists; contacts
     * stays null until it is set.
     */
    public ShowContact() {
    }
    
    public ShowContact(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}

/*
 * Jackson fills contacts from the Contacts key. When the key is absent, the list stays null rather
 * than empty, so callers must check for null.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.addressbook.Contact;
import java.util.List;

/**
 * The ShowContact information nugget: the address book contacts the query matched.
 */
public class ShowContactNugget extends InformationNugget {

    @JsonProperty("Contacts")
    List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}

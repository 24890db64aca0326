/*
 * Adds a list of address book contacts to a GeneralizedThing. The list stays null until set, and
 * the getter hands back the same reference.
 */
package com.landarix.core.two.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.addressbook.Contact;
import com.landarix.core.model.generalized.GeneralizedThing;
import java.util.List;

/**
 * A generalized thing of kind "Contact": the address book contacts it stands for.
 */
public class GeneralizedThingContacts extends GeneralizedThing {

    @JsonProperty("Contacts")
    List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}

/*
 * Pairs an email address with its category label under the JSON keys Category and Address; each
 * string stays null when its key is missing.
 */
package com.landarix.core.model.addressbook;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An email address of a contact and its category (the type label such as "Work").
 */
public class EmailEntry {

    @JsonProperty("Category")
    String category;

    @JsonProperty("Address")
    String address;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

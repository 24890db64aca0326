/*
 * Pairs a contact's phone number with its category label as two strings under the JSON keys
 * Category and Number; Contact keeps a list of these.
 */
package com.landarix.core.model.sdk.addressbook;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A phone number of a contact and its category (the type label such as "Mobile").
 */
public class PhoneEntry {

    @JsonProperty("Category")
    String category;

    @JsonProperty("Number")
    String number;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}

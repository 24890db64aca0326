/*
 * Pairs a category label with a MapLocationForContacts, so in JSON the address text sits one level
 * down, under Address inside Address. Contact keeps a list of these entries.
 */
package com.landarix.core.model.sdk.addressbook;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A postal address of a contact and its category ("Home", "Work", "Other" or a custom label).
 */
public class MapAddressEntry {

    @JsonProperty("Category")
    String category;

    @JsonProperty("Address")
    MapLocationForContacts address;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public MapLocationForContacts getAddress() {
        return address;
    }

    public void setAddress(MapLocationForContacts address) {
        this.address = address;
    }
}

/*
 * Wraps the address text in its own object under the key Address; this is the value
 * MapAddressEntry holds for each address.
 */
package com.landarix.core.model.sdk.addressbook;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The location of a contact's postal address, as the formatted address text.
 */
public class MapLocationForContacts {

    @JsonProperty("Address")
    String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

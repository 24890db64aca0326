/*
 * Holds one hotel amenity as its numeric id and display name, both bound to JSON keys.
 */
package com.landarix.android.vertical.hotel.model;

// The vertical copy of com.landarix.core.model.hotel.Amenity: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An amenity a hotel offers, by id and name.
 */
public class Amenity {

    /**
     * A primitive int, so when AmenityID is absent from the JSON the id reads as 0 and can't be
     * told apart from a real id of 0.
     */
    @JsonProperty("AmenityID")
    int id;

    @JsonProperty("AmenityName")
    String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * The id is a primitive int, so a JSON object missing AmenityID leaves it at 0, which cannot be
 * told apart from a real id of 0.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An amenity a hotel offers, by id and name.
 */
public class Amenity {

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

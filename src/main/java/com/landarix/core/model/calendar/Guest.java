/*
 * Holds a calendar guest's id, name and email under the JSON keys ID, Name and Email.
 */
package com.landarix.core.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A guest (attendee) of a calendar event.
 */
public class Guest {

    @JsonProperty("ID")
    long id;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Email")
    String email;

    public Guest() {
    }
    
    /**
     * Copies the three fields one by one, so the copy shares the same String objects; a null other
     * throws NullPointerException.
     */
    public Guest(Guest other) {
        this.id = other.id;
        this.name = other.name;
        this.email = other.email;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

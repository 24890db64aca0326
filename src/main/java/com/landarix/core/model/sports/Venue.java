/*
 * Jackson binds the JSON keys Name, City and State to three string fields. The getters and setters
 * only pass values through, so any key missing from the JSON leaves its field null.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a game is played.
 */
public class Venue {

    @JsonProperty("Name")
    String name;

    @JsonProperty("City")
    String city;

    @JsonProperty("State")
    String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}

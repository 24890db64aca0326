/*
 * Holds an airline's two codes and two names as Jackson-bound strings, each of which is null when
 * its key is absent.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An airline, with its codes and the name to show and to speak.
 */
public class Airline {

    @JsonProperty("IATACode")
    String iataCode;

    @JsonProperty("ICAOCode")
    String icaoCode;

    @JsonProperty("Name")
    String name;

    /**
     * Kept apart from name, so what is spoken can differ from what is shown; nothing here derives
     * one from the other.
     */
    @JsonProperty("SpokenName")
    String spokenName;

    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpokenName() {
        return spokenName;
    }

    public void setSpokenName(String spokenName) {
        this.spokenName = spokenName;
    }
}

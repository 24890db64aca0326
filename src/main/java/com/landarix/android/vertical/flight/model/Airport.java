/*
 * Bound by Jackson from the back end's capitalized keys into package-private fields, with bean
 * accessors around them; the location is a nested AirportLocation object.
 */
package com.landarix.android.vertical.flight.model;

// The vertical copy of com.landarix.core.model.flight.Airport: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An airport, its codes, local time zone and location.
 */
public class Airport {

    /**
     * A missing key leaves its field null.
     */
    @JsonProperty("IATACode")
    String iataCode;

    @JsonProperty("ICAOCode")
    String icaoCode;

    @JsonProperty("Name")
    String name;

    /**
     * Kept as the back end's raw string; no conversion to a java.util.TimeZone happens here.
     */
    @JsonProperty("TimeZone")
    String timeZone;

    @JsonProperty("Location")
    AirportLocation location;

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

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public AirportLocation getLocation() {
        return location;
    }

    public void setLocation(AirportLocation location) {
        this.location = location;
    }

    /**
     * The same location as getLocation(); the flight status screen and the JSON parser use this
     * name.
     */
    public AirportLocation getAirportLocation() {
        return location;
    }

    /**
     * Writes the same field as setLocation, so whichever setter runs last decides the location
     * both getters return.
     */
    public void setAirportLocation(AirportLocation location) {
        this.location = location;
    }
}

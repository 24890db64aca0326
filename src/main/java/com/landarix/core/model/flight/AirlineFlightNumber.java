/*
 * Jackson fills an Airline object and a boxed flight number from the Airline and FlightNumber
 * keys. Both fields carry @MustExist under a class-level @SanityCheck, but nothing in this class
 * enforces those annotations, so the setters still accept null.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * A flight number together with the airline that flies it.
 */
@SanityCheck
public class AirlineFlightNumber {

    @JsonProperty("Airline")
    @MustExist
    Airline airline;

    /**
     * Boxed; the parcel code marks null with -1.
     */
    @JsonProperty("FlightNumber")
    @MustExist
    Integer flightNumber;

    public Airline getAirline() {
        return airline;
    }

    public void setAirline(Airline airline) {
        this.airline = airline;
    }

    public Integer getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(Integer flightNumber) {
        this.flightNumber = flightNumber;
    }
}

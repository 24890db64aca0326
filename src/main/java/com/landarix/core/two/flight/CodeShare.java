/*
 * Data holder with a single AirlineFlightNumber, mapped from the JSON key "AirlineFlightNumber"
 * and marked @MustExist under @SanityCheck. CodeShare$$Parcelable reads and writes the field
 * directly, so renaming it requires changing that class too.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SuppressWarnings("unused")
@SanityCheck
public class CodeShare {

    @MustExist
    @JsonProperty("AirlineFlightNumber")
    AirlineFlightNumber airlineFlightNumber;

    public AirlineFlightNumber getAirlineFlightNumber() {
        return airlineFlightNumber;
    }

    public void setAirlineFlightNumber(AirlineFlightNumber airlineFlightNumber) {
        this.airlineFlightNumber = airlineFlightNumber;
    }
}

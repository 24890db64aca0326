/*
 * Holds a code-share's airline flight number, bound to the JSON key AirlineFlightNumber and marked
 * MustExist for the sanity check.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import lombok.Getter;
import lombok.Setter;

@SanityCheck
public class CodeShare {

    @MustExist
    @JsonProperty("AirlineFlightNumber")
    @Getter
    @Setter
    AirlineFlightNumber airlineFlightNumber;

}

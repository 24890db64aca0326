/*
 * Pairs a UTC and a local DateAndTime, bound to the JSON keys UTC and Local; both are marked
 * MustExist for the sanity check.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import lombok.Getter;
import lombok.Setter;

@SanityCheck
public class FlightTimes {

    @JsonProperty("UTC")
    @MustExist
    @Getter
    @Setter
    DateAndTime utc;

    @JsonProperty("Local")
    @MustExist
    @Getter
    @Setter
    DateAndTime local;

}

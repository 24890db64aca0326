/*
 * Pairs one flight time in two forms: UTC and local DateAndTime values, mapped from the JSON keys
 * "UTC" and "Local". Both are marked @MustExist. DepartureArrivalInfo uses it for both the
 * scheduled and the operational times.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SuppressWarnings("unused")
@SanityCheck
public class FlightTimes {

    @MustExist
    @JsonProperty("Local")
    DateAndTime local;

    @MustExist
    @JsonProperty("UTC")
    DateAndTime utc;

    public DateAndTime getLocal() {
        return local;
    }

    public DateAndTime getUtc() {
        return utc;
    }

    public void setLocal(DateAndTime local) {
        this.local = local;
    }

    public void setUtc(DateAndTime utc) {
        this.utc = utc;
    }
}

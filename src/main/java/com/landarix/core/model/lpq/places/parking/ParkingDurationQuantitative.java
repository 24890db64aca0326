package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Amount;

/**
 * Parking Duration given as an amount of time
 */
public class ParkingDurationQuantitative extends ParkingDuration {

    /**
     * Duration interval.
     */
    @JsonProperty("AmountOfTime")
    public Amount amountOfTime; 


    /**
     * Boolean that states that it's not an absolute value of interval but rather an additional number of time to a given duration interval.
     */
    @JsonProperty("DurationIsAdditional")
    public Boolean durationIsAdditional; 


}

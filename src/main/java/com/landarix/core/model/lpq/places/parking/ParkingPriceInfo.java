package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

import java.util.List;

/**
 * Parking prices valid during a set of times
 */
public class ParkingPriceInfo {

    /**
     * Set of time intervals during which the prices apply
     */
    @JsonProperty("ActiveTimes")
    public SetOfTime activeTimes;
    
    /**
     * List of Parking prices
     */    
    @JsonProperty("Prices")
    public List<ParkingPrice> prices;
}

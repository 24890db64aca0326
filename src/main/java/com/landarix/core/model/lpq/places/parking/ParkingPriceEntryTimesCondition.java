package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

/**
 * Price condition based on the time of entry of the vehicle
 */
public class ParkingPriceEntryTimesCondition extends ParkingPriceCondition {

    /**
     * Set of time intervals during which the condition applies
     */
    @JsonProperty("ActiveTimes")
    public SetOfTime activeTimes;
    
    /**
     * How the vehicle entry relates to the active times.
     */
    @JsonProperty("EntryCondition")
    public String entryCondition; 


}

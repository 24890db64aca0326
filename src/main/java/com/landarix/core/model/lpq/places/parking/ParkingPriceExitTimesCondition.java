package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

/**
 * Price condition based on the time of exit of the vehicle
 */
public class ParkingPriceExitTimesCondition extends ParkingPriceCondition {

    /**
     * Set of time intervals during which the condition applies
     */
    @JsonProperty("ActiveTimes")
    public SetOfTime activeTimes;
    
    /**
     * How the vehicle exit relates to the active times.
     */
    @JsonProperty("ExitCondition")
    public String exitCondition; 


}

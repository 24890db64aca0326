package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Charging Place Authentication Method
 */
public class OpisNavxChargingPlaceAuthenticationMethod extends ChargingPlaceAuthenticationMethod  {

    /**
     * Authentication Method type as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

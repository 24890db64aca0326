package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Charging Place Payment Method
 */
public class OpisNavxChargingPlacePaymentMethod extends ChargingPlacePaymentMethod  {

    /**
     * Payment Method type as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

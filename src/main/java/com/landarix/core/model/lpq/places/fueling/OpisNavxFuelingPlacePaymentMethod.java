package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Fueling Place Payment Method
 */
public class OpisNavxFuelingPlacePaymentMethod extends FuelingPlacePaymentMethod {

    /**
     * Payment Method type as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

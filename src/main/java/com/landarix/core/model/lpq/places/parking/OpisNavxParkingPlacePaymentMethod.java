package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Parking Place Payment Method
 */
public class OpisNavxParkingPlacePaymentMethod extends ParkingPlacePaymentMethod {

    /**
     * Payment Method type as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Charging Place service
 */
public class OpisNavxChargingPlaceService extends ChargingPlaceService {

    /**
     * Service Item as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Parking Place service
 */
public class OpisNavxParkingPlaceService extends ParkingPlaceService {

    /**
     * Service Item as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

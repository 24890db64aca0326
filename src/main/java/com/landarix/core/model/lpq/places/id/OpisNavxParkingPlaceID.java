package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * OpisNavx Parking Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class OpisNavxParkingPlaceID extends LocalPlaceID {

    /**
     * OpisNavx Parking PlaceID
     */
    @JsonProperty("UUID")
    public String uuid;


}

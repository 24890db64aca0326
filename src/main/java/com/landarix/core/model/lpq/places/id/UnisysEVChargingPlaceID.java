package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * UnisysEVCharging Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class UnisysEVChargingPlaceID extends LocalPlaceID {

    /**
     * UnisysEVCharging PlaceID
     */
    @JsonProperty("UUID")
    public String uuid;


}

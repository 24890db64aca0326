package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * Opis Navx Charging Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class OpisNavxChargingPlaceID extends LocalPlaceID {

    /**
     * OpisNavx Charging PlaceID
     */
    @JsonProperty("UUID")
    public String uuid;


}

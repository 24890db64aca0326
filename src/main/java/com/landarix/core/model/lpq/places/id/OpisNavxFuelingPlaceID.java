package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * Opis Navx Fueling Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class OpisNavxFuelingPlaceID extends LocalPlaceID {

    /**
     * OpisNavx Fueling PlaceID
     */
    @JsonProperty("UUID")
    public String uuid;


}

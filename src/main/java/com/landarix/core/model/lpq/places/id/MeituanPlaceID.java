package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * Meituan Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class MeituanPlaceID extends LocalPlaceID {

    /**
     * Meituan PlaceID integer
     */
    @JsonProperty("MeituanID")
    public Integer meituanID;


}

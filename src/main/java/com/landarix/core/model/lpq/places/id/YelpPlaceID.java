package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * Yelp Place ID with source endpoint.
 * 
 * @see LocalPlaceID for Description
 * */
public class YelpPlaceID extends LocalPlaceID {

    /**
     * Yelp Auxiliary integer ID.
     */
    @JsonProperty("AuxiliaryID")
    public Integer auxiliaryID;


    /**
     * Yelp native Place ID String
     */
    @JsonProperty("YelpID")
    public String yelpID;


}

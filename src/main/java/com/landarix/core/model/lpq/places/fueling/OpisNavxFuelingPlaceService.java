package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OpisNavx Fueling Place service
 */
public class OpisNavxFuelingPlaceService extends FuelingPlaceService {

    /**
     * Service Item as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


}

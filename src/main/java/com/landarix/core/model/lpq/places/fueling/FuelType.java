package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Models the Fuel Type information.
 */
public class FuelType {

    /**
     * Fuel Type type in speakable form.
     */
    @JsonProperty("SpokenLabel")
    public String spokenLabel; 


    /**
     * Fuel Type type as tag string.
     */
    @JsonProperty("Tag")
    public String tag; 


    /**
     * Fuel Type type in written form.
     */
    @JsonProperty("WrittenLabel")
    public String writtenLabel; 


}

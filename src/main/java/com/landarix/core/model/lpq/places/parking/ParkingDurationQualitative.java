package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A qualitative parking Duration, described by a type and labels rather than an amount of time
 */
public class ParkingDurationQualitative extends ParkingDuration {

    /**
     * Speakable duration label.
     */
    @JsonProperty("SpokenLabel")
    public String spokenLabel; 


    /**
     * Duration type label tag
     */
    @JsonProperty("DurationType")
    public String durationType; 


    /**
     * Written duration label.
     */
    @JsonProperty("WrittenLabel")
    public String writtenLabel; 


}

package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * OpisNavx Parking Price Classification
 */
public class OpisNavxParkingPriceClassification extends ParkingPriceClassification {

    /**
     * fee classification tag set
     */
    @JsonProperty("Tags")
    public List<String> tags; 


}

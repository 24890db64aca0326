package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Amount;

import java.util.List;

/**
 * Parking Price
 */
public class ParkingPrice {
    
    /**
     * Parking Price Classification
     */
    @JsonProperty("Classification")
    public ParkingPriceClassification classification;


    /**
     * conditions under which the price applies
     */
    @JsonProperty("Conditions")
    public List<ParkingPriceCondition> conditions;


    /**
     * parking duration the price applies to
     */
    @JsonProperty("Duration")
    public ParkingDuration duration;


    /**
     * monetary amount of the price
     */
    @JsonProperty("MonetaryAmount")
    public Amount monetaryAmount;


}

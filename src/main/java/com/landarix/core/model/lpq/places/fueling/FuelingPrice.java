package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Amount;
import com.landarix.core.model.generalized.DateAndOrTime;

/**
 * Models the Fueling Price information.
 */
public class FuelingPrice {

    /**
     * Fuel type this price is for.
     */
    @JsonProperty("FuelType")
    public FuelType fuelType;


    /**
     * The date that the fuel price was last updated.
     */
    @JsonProperty("LastUpdated")
    public DateAndOrTime lastUpdated;


    /**
     * The monetary amount of the fuel price at the station.
     */
    @JsonProperty("MonetaryAmount")
    public Amount monetaryAmount;


}

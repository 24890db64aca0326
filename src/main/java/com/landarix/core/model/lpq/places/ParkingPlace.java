/*
 * Extends LocalPlace with parking-site fields bound from JSON by Jackson. Prices use
 * MonetaryAmount, while physical limits and the wait time use the generic Amount. Occupancy is
 * given both as a count and as a percent, site-wide and again per space kind in
 * SpaceKindDetailsItem.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Amount;
import com.landarix.core.model.generalized.amount.MonetaryAmount;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.lpq.places.parking.ParkingPlaceAllowedVehicle;
import com.landarix.core.model.lpq.places.parking.ParkingPlacePaymentMethod;
import com.landarix.core.model.lpq.places.parking.ParkingPlaceRestriction;
import com.landarix.core.model.lpq.places.parking.ParkingPlaceService;
import com.landarix.core.model.lpq.places.parking.ParkingPriceInfo;

import java.util.List;

public class ParkingPlace extends LocalPlace {

    @JsonProperty("Rating")
    public Double rating;

    @JsonProperty("Services")
    public List<ParkingPlaceService> services;

    @JsonProperty("AllowedVehicles")
    public List<ParkingPlaceAllowedVehicle> allowedVehicles;

    /**
     * Wait time reuses the generic Amount type also used for the size and weight limits.
     */
    @JsonProperty("WaitTime")
    public Amount waitTime;

    @JsonProperty("PaymentMethods")
    public List<ParkingPlacePaymentMethod> paymentMethods;

    @JsonProperty("Restrictions")
    public List<ParkingPlaceRestriction> restrictions;

    @JsonProperty("HourlyPrice")
    public MonetaryAmount hourlyPrice;

    /**
     * Count and percent of vacant spaces are independent fields; neither is derived from the other
     * or from capacity here.
     */
    @JsonProperty("CountOfVacantSpaces")
    public Integer countOfVacantSpaces;

    @JsonProperty("WidthLimit")
    public Amount widthLimit;

    @JsonProperty("PercentOfVacantSpaces")
    public Double percentOfVacantSpaces;

    @JsonProperty("AvailabilityStatus")
    public String availabilityStatus;

    @JsonProperty("SpaceKindDetails")
    public List<SpaceKindDetailsItem> spaceKindDetails;

    @JsonProperty("HeightLimit")
    public Amount heightLimit;

    /**
     * Each Has*Limit flag is a separate Boolean; nothing in this class ties it to whether the
     * matching Amount limit is set, so check both.
     */
    @JsonProperty("HasWeightLimit")
    public Boolean hasWeightLimit;

    @JsonProperty("HasLengthLimit")
    public Boolean hasLengthLimit;

    @JsonProperty("HasWidthLimit")
    public Boolean hasWidthLimit;

    /**
     * Pricing lists detailed ParkingPriceInfo entries alongside the flat hourly and daily prices.
     */
    @JsonProperty("Pricing")
    public List<ParkingPriceInfo> pricing;

    @JsonProperty("Capacity")
    public Integer capacity;

    @JsonProperty("WeightLimit")
    public Amount weightLimit;

    @JsonProperty("LengthLimit")
    public Amount lengthLimit;

    @JsonProperty("DailyPrice")
    public MonetaryAmount dailyPrice;

    @JsonProperty("HasHeightLimit")
    public Boolean hasHeightLimit;


    /**
     * Helper classes for the parking place model
     */

    public static class SpaceKindDetailsItem {

        @JsonProperty("CountOfVacantSpaces")
        public Integer countOfVacantSpaces;

        @JsonProperty("Capacity")
        public Integer capacity;

        @JsonProperty("SpaceKind")
        public String spaceKind;

        @JsonProperty("PercentOfVacantSpaces")
        public Double percentOfVacantSpaces;
    }
}

/*
 * Holds the fare details for an Uber ride, filled by Jackson from JSON keys with capitalised names
 * such as "BasePrice". Six of the eight fields carry @MustExist and the two rate fields do not.
 * The fields are package-private, so UberFare$$Parcelable in the same package reads and writes
 * them directly rather than through the accessors.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberFare {
    @MustExist @JsonProperty("DistanceUnit")
    String distanceUnit;
    @MustExist @JsonProperty("CancellationFee")
    Double cancellationFee;
    /**
     * Starts as an empty list, so a new instance gives a non-null list until JSON or
     * setServiceFees puts null here.
     */
    @MustExist @JsonProperty("ServiceFees")
    List<UberServiceFee> serviceFees = new ArrayList<>();
    @MustExist @JsonProperty("MinimumPrice")
    Double minimumPrice;
    @MustExist @JsonProperty("BasePrice")
    Double basePrice;
    @MustExist @JsonProperty("Currency")
    String currency;
    @JsonProperty("RatePerMinute")
    Double ratePerMinute;
    @JsonProperty("RatePerDistance")
    Double ratePerDistance;


    public Double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public Double getMinimumPrice() {
        return minimumPrice;
    }

    public void setMinimumPrice(Double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getRatePerMinute() {
        return ratePerMinute;
    }

    public void setRatePerMinute(Double ratePerMinute) {
        this.ratePerMinute = ratePerMinute;
    }

    public Double getRatePerDistance() {
        return ratePerDistance;
    }

    public void setRatePerDistance(Double ratePerDistance) {
        this.ratePerDistance = ratePerDistance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public Double getCancellationFee() {
        return cancellationFee;
    }

    public void setCancellationFee(Double cancellationFee) {
        this.cancellationFee = cancellationFee;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this fare.
     */
    public List<UberServiceFee> getServiceFees() {
        return serviceFees;
    }

    /**
     * Stores the reference as given; a null list is allowed and is parceled with the -1 marker.
     */
    public void setServiceFees(List<UberServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }
}

/*
 * Holds one fare description with prices, currency, distance unit and service fees. Jackson binds
 * its fields from the capitalised JSON names given in @JsonProperty. The class is also carried
 * across Android parcels by UberFare$$Parcelable, which reads and writes these package-private
 * fields directly. The getters and setters do no checking or copying.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberFare {

    /**
     * Price fields are boxed Doubles, so a missing value stays null rather than becoming 0.0.
     */
    @JsonProperty("BasePrice")
    @MustExist
    Double basePrice;

    @JsonProperty("CancellationFee")
    @MustExist
    Double cancellationFee;

    @JsonProperty("Currency")
    @MustExist
    String currency;

    @JsonProperty("DistanceUnit")
    @MustExist
    String distanceUnit;

    @JsonProperty("MinimumPrice")
    @MustExist
    Double minimumPrice;

    @JsonProperty("RatePerDistance")
    Double ratePerDistance;

    @JsonProperty("RatePerMinute")
    Double ratePerMinute;

    @JsonProperty("ServiceFees")
    @MustExist
    List<UberServiceFee> serviceFees = new ArrayList<>();

    public Double getBasePrice() {
        return basePrice;
    }

    public Double getCancellationFee() {
        return cancellationFee;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public Double getMinimumPrice() {
        return minimumPrice;
    }

    public Double getRatePerDistance() {
        return ratePerDistance;
    }

    public Double getRatePerMinute() {
        return ratePerMinute;
    }

    public List<UberServiceFee> getServiceFees() {
        return serviceFees;
    }

    public void setBasePrice(Double basePrice) {
        this.basePrice = basePrice;
    }

    public void setCancellationFee(Double cancellationFee) {
        this.cancellationFee = cancellationFee;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setMinimumPrice(Double minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setRatePerDistance(Double ratePerDistance) {
        this.ratePerDistance = ratePerDistance;
    }

    public void setRatePerMinute(Double ratePerMinute) {
        this.ratePerMinute = ratePerMinute;
    }

    public void setServiceFees(List<UberServiceFee> serviceFees) {
        this.serviceFees = serviceFees;
    }
}

/*
 * Carries trip estimates from a JSON response: distance, duration, low and high price, a price
 * range text and a surge multiplier, each bound by Jackson from a capitalized key. The numbers are
 * boxed Doubles, so an absent value stays null rather than becoming zero.
 * UberTripEstimates$$Parcelable writes and reads these fields directly.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class UberTripEstimates {

    /**
     * Fields are package-private so the Parcelable wrapper can assign them directly. Every numeric
     * field is a Double, which lets the wrapper's null markers carry an absent value through a
     * Parcel.
     */
    @JsonProperty("DistanceEstimateInMiles")
    Double distanceEstimateInMiles;

    @MustExist
    @JsonProperty("DurationEstimateInSeconds")
    Double durationEstimateInSeconds;

    @JsonProperty("HighPriceEstimate")
    Double highPriceEstimate;

    @JsonProperty("LowPriceEstimate")
    Double lowPriceEstimate;

    @MustExist
    @JsonProperty("PriceEstimateRange")
    String priceEstimateRange;

    @MustExist
    @JsonProperty("SurgeMultiplier")
    Double surgeMultiplier;

    public Double getDistanceEstimateInMiles() {
        return distanceEstimateInMiles;
    }

    public Double getDurationEstimateInSeconds() {
        return durationEstimateInSeconds;
    }

    public Double getHighPriceEstimate() {
        return highPriceEstimate;
    }

    public Double getLowPriceEstimate() {
        return lowPriceEstimate;
    }

    public String getPriceEstimateRange() {
        return priceEstimateRange;
    }

    public Double getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setDistanceEstimateInMiles(Double distanceEstimateInMiles) {
        this.distanceEstimateInMiles = distanceEstimateInMiles;
    }

    public void setDurationEstimateInSeconds(Double durationEstimateInSeconds) {
        this.durationEstimateInSeconds = durationEstimateInSeconds;
    }

    public void setHighPriceEstimate(Double highPriceEstimate) {
        this.highPriceEstimate = highPriceEstimate;
    }

    public void setLowPriceEstimate(Double lowPriceEstimate) {
        this.lowPriceEstimate = lowPriceEstimate;
    }

    public void setPriceEstimateRange(String priceEstimateRange) {
        this.priceEstimateRange = priceEstimateRange;
    }

    public void setSurgeMultiplier(Double surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }
}

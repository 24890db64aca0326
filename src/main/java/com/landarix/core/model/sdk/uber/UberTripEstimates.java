/*
 * Holds one trip estimate decoded by Jackson from JSON keys that differ from the field names, such
 * as "SurgeMultiplier" for surgeMultiplier. The fields are package-private, so
 * UberTripEstimates$$Parcelable in the same package reads and writes them directly, and public
 * getters and setters serve other callers. The range, surge and duration fields carry @MustExist
 * while distance and the low and high prices don't.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class UberTripEstimates {
    /**
     * Boxed Double rather than double, so an absent JSON key leaves null, which the Parcelable
     * wrapper encodes as a -1 flag.
     */
    @JsonProperty("DistanceEstimateInMiles")
    Double distanceEstimateInMiles;
    /**
     * Kept as a plain String, apart from the numeric low and high prices, and parceled without a
     * presence flag.
     */
    @JsonProperty("PriceEstimateRange")
    @MustExist
    String priceEstimateRange;
    @JsonProperty("LowPriceEstimate")
    Double lowPriceEstimate;
    @JsonProperty("HighPriceEstimate")
    Double highPriceEstimate;
    @JsonProperty("SurgeMultiplier")
    @MustExist
    Double surgeMultiplier;
    @JsonProperty("DurationEstimateInSeconds")
    @MustExist
    Double durationEstimateInSeconds;

    /**
     * The setters store whatever they receive, including null, with no range or consistency check.
     */
    public Double getDistanceEstimateInMiles() {
        return distanceEstimateInMiles;
    }

    public void setDistanceEstimateInMiles(Double distanceEstimateInMiles) {
        this.distanceEstimateInMiles = distanceEstimateInMiles;
    }

    public String getPriceEstimateRange() {
        return priceEstimateRange;
    }

    public void setPriceEstimateRange(String priceEstimateRange) {
        this.priceEstimateRange = priceEstimateRange;
    }

    public Double getLowPriceEstimate() {
        return lowPriceEstimate;
    }

    public void setLowPriceEstimate(Double lowPriceEstimate) {
        this.lowPriceEstimate = lowPriceEstimate;
    }

    public Double getHighPriceEstimate() {
        return highPriceEstimate;
    }

    public void setHighPriceEstimate(Double highPriceEstimate) {
        this.highPriceEstimate = highPriceEstimate;
    }

    public Double getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setSurgeMultiplier(Double surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }

    public Double getDurationEstimateInSeconds() {
        return durationEstimateInSeconds;
    }

    public void setDurationEstimateInSeconds(Double durationEstimateInSeconds) {
        this.durationEstimateInSeconds = durationEstimateInSeconds;
    }

}

/*
 * Holds a weather planner for a date range: start and end DateAndTime, cloud cover text, and
 * maximum, average and minimum values for high and low temperatures, high and low dew points, and
 * precipitation, plus a list of ChanceOf entries. Jackson maps each field to the JSON key named in
 * its @JsonProperty. The fields are package-private, so Planner$$Parcelable and
 * Planner$$PackageHelper in the same package read and write them directly. Other code uses the
 * getters and setters, which store and return references without copying or checks.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Planner {

    /**
     * JSON keys differ from field names, such as PlannerStartDateAndTime, MaxHighTemperature and
     * MaxPrecipitation. Renaming a Java field keeps the JSON mapping, but changing a key string
     * changes which JSON value fills the field.
     */
    @JsonProperty("PlannerStartDateAndTime")
    DateAndTime startDateAndTime;
    @JsonProperty("PlannerEndDateAndTime")
    DateAndTime endDateAndTime;
    /**
     * Free text that may be null after JSON parsing or parceling.
     */
    @JsonProperty("CloudCoverConditions")
    String cloudCoverConditions;

    /**
     * The three values in each temperature group are independent and may each be null. The parcel
     * format writes a separate marker for each.
     */
    @JsonProperty("MaxHighTemperature")
    Temperature maxHighTemp;
    @JsonProperty("AvgHighTemperature")
    Temperature avgHighTemp;
    @JsonProperty("MinHighTemperature")
    Temperature minHighTemp;

    @JsonProperty("MaxLowTemperature")
    Temperature maxLowTemp;
    @JsonProperty("AvgLowTemperature")
    Temperature avgLowTemp;
    @JsonProperty("MinLowTemperature")
    Temperature minLowTemp;

    /**
     * Precipitation values follow the same pattern, each parceled as its own nullable entry.
     */
    @JsonProperty("MaxPrecipitation")
    Precipitation maxPrecip;
    @JsonProperty("AvgPrecipitation")
    Precipitation avgPrecip;
    @JsonProperty("MinPrecipitation")
    Precipitation minPrecip;

    @JsonProperty("MaxHighDewPoint")
    Temperature maxHighDewPoint;
    @JsonProperty("AvgHighDewPoint")
    Temperature avgHighDewPoint;
    @JsonProperty("MinHighDewPoint")
    Temperature minHighDewPoint;

    @JsonProperty("MaxLowDewPoint")
    Temperature maxLowDewPoint;
    @JsonProperty("AvgLowDewPoint")
    Temperature avgLowDewPoint;
    @JsonProperty("MinLowDewPoint")
    Temperature minLowDewPoint;

    /**
     * Starts as an empty ArrayList, so a JSON response without a ChanceOf key leaves an empty list
     * rather than null. setChanceOfs or the parcel reader can still replace it with null.
     */
    @JsonProperty("ChanceOf")
    List<ChanceOf> chanceOfs = new ArrayList<>();

    /********************************
     Getters, Setters
     *******************************/

    public DateAndTime getStartDateAndTime() {
        // Getters return the stored reference, so callers that change the returned object change
        // this Planner.
        return startDateAndTime;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        // Setters replace the reference as given, null included; a null Temperature, Precipitation
        // or DateAndTime is parceled as a -1 marker.
        this.startDateAndTime = startDateAndTime;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public String getCloudCoverConditions() {
        return cloudCoverConditions;
    }

    public void setCloudCoverConditions(String cloudCoverConditions) {
        this.cloudCoverConditions = cloudCoverConditions;
    }

    public Temperature getMaxHighTemp() {
        return maxHighTemp;
    }

    public void setMaxHighTemp(Temperature maxHighTemp) {
        this.maxHighTemp = maxHighTemp;
    }

    public Temperature getAvgHighTemp() {
        return avgHighTemp;
    }

    public void setAvgHighTemp(Temperature avgHighTemp) {
        this.avgHighTemp = avgHighTemp;
    }

    public Temperature getMinHighTemp() {
        return minHighTemp;
    }

    public void setMinHighTemp(Temperature minHighTemp) {
        this.minHighTemp = minHighTemp;
    }

    public Temperature getMaxLowTemp() {
        return maxLowTemp;
    }

    public void setMaxLowTemp(Temperature maxLowTemp) {
        this.maxLowTemp = maxLowTemp;
    }

    public Temperature getAvgLowTemp() {
        return avgLowTemp;
    }

    public void setAvgLowTemp(Temperature avgLowTemp) {
        this.avgLowTemp = avgLowTemp;
    }

    public Temperature getMinLowTemp() {
        return minLowTemp;
    }

    public void setMinLowTemp(Temperature minLowTemp) {
        this.minLowTemp = minLowTemp;
    }

    public Precipitation getMaxPrecip() {
        return maxPrecip;
    }

    public void setMaxPrecip(Precipitation maxPrecip) {
        this.maxPrecip = maxPrecip;
    }

    public Precipitation getAvgPrecip() {
        return avgPrecip;
    }

    public void setAvgPrecip(Precipitation avgPrecip) {
        this.avgPrecip = avgPrecip;
    }

    public Precipitation getMinPrecip() {
        return minPrecip;
    }

    public void setMinPrecip(Precipitation minPrecip) {
        this.minPrecip = minPrecip;
    }

    public Temperature getMaxHighDewPoint() {
        return maxHighDewPoint;
    }

    public void setMaxHighDewPoint(Temperature maxHighDewPoint) {
        this.maxHighDewPoint = maxHighDewPoint;
    }

    public Temperature getAvgHighDewPoint() {
        return avgHighDewPoint;
    }

    public void setAvgHighDewPoint(Temperature avgHighDewPoint) {
        this.avgHighDewPoint = avgHighDewPoint;
    }

    public Temperature getMinHighDewPoint() {
        return minHighDewPoint;
    }

    public void setMinHighDewPoint(Temperature minHighDewPoint) {
        this.minHighDewPoint = minHighDewPoint;
    }

    public Temperature getMaxLowDewPoint() {
        return maxLowDewPoint;
    }

    public void setMaxLowDewPoint(Temperature maxLowDewPoint) {
        this.maxLowDewPoint = maxLowDewPoint;
    }

    public Temperature getAvgLowDewPoint() {
        return avgLowDewPoint;
    }

    public void setAvgLowDewPoint(Temperature avgLowDewPoint) {
        this.avgLowDewPoint = avgLowDewPoint;
    }

    public Temperature getMinLowDewPoint() {
        return minLowDewPoint;
    }

    public void setMinLowDewPoint(Temperature minLowDewPoint) {
        this.minLowDewPoint = minLowDewPoint;
    }

    public List<ChanceOf> getChanceOfs() {
        // Returns the live list, so adding to it changes what a later parcel write contains.
        return chanceOfs;
    }

    public void setChanceOfs(List<ChanceOf> chanceOfs) {
        // Replaces the list reference without copying. Null is accepted, is written to a parcel as
        // a -1 size, and is read back as null.
        this.chanceOfs = chanceOfs;
    }

}

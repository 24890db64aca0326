/*
 * Holds one weather planner summary read from JSON: Jackson fills each field from the capitalised
 * key in its @JsonProperty, and Planner$$Parcelable copies the same fields to and from an Android
 * Parcel. The fields have no access modifier, so that class, in the same package, reads and writes
 * them directly without the getters and setters. The accessors only return or assign fields, with
 * no checks and no copies.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Planner {

    /**
     * Twelve Temperature fields cover min, avg and max of high and low temperature and dew point,
     * and three Precipitation fields cover min, avg and max. Field names are shortened from the
     * keys: for example, AvgHighTemperature fills avgHighTemp. Incoming JSON must match the key,
     * not the field name.
     */
    @JsonProperty("AvgHighDewPoint")
    Temperature avgHighDewPoint;

    @JsonProperty("AvgHighTemperature")
    Temperature avgHighTemp;

    @JsonProperty("AvgLowDewPoint")
    Temperature avgLowDewPoint;

    @JsonProperty("AvgLowTemperature")
    Temperature avgLowTemp;

    @JsonProperty("AvgPrecipitation")
    Precipitation avgPrecip;

    /**
     * Starts as an empty ArrayList, so a Planner built directly, or from JSON with no ChanceOf
     * key, has a non-null list. setChanceOfs(null) or a parcel that carried a null list can still
     * leave it null.
     */
    @JsonProperty("ChanceOf")
    List<ChanceOf> chanceOfs = new ArrayList<>();

    @JsonProperty("CloudCoverConditions")
    String cloudCoverConditions;

    /**
     * The key carries a Planner prefix that the field drops; startDateAndTime follows the same
     * pattern with PlannerStartDateAndTime.
     */
    @JsonProperty("PlannerEndDateAndTime")
    DateAndTime endDateAndTime;

    @JsonProperty("MaxHighDewPoint")
    Temperature maxHighDewPoint;

    @JsonProperty("MaxHighTemperature")
    Temperature maxHighTemp;

    @JsonProperty("MaxLowDewPoint")
    Temperature maxLowDewPoint;

    @JsonProperty("MaxLowTemperature")
    Temperature maxLowTemp;

    @JsonProperty("MaxPrecipitation")
    Precipitation maxPrecip;

    @JsonProperty("MinHighDewPoint")
    Temperature minHighDewPoint;

    @JsonProperty("MinHighTemperature")
    Temperature minHighTemp;

    @JsonProperty("MinLowDewPoint")
    Temperature minLowDewPoint;

    @JsonProperty("MinLowTemperature")
    Temperature minLowTemp;

    @JsonProperty("MinPrecipitation")
    Precipitation minPrecip;

    @JsonProperty("PlannerStartDateAndTime")
    DateAndTime startDateAndTime;

    /**
     * Getter and setter names follow the field names rather than the JSON keys, for example
     * getAvgHighTemp for AvgHighTemperature.
     */
    public Temperature getAvgHighDewPoint() {
        return avgHighDewPoint;
    }

    public Temperature getAvgHighTemp() {
        return avgHighTemp;
    }

    public Temperature getAvgLowDewPoint() {
        return avgLowDewPoint;
    }

    public Temperature getAvgLowTemp() {
        return avgLowTemp;
    }

    public Precipitation getAvgPrecip() {
        return avgPrecip;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this Planner.
     */
    public List<ChanceOf> getChanceOfs() {
        return chanceOfs;
    }

    public String getCloudCoverConditions() {
        return cloudCoverConditions;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public Temperature getMaxHighDewPoint() {
        return maxHighDewPoint;
    }

    public Temperature getMaxHighTemp() {
        return maxHighTemp;
    }

    public Temperature getMaxLowDewPoint() {
        return maxLowDewPoint;
    }

    public Temperature getMaxLowTemp() {
        return maxLowTemp;
    }

    public Precipitation getMaxPrecip() {
        return maxPrecip;
    }

    public Temperature getMinHighDewPoint() {
        return minHighDewPoint;
    }

    public Temperature getMinHighTemp() {
        return minHighTemp;
    }

    public Temperature getMinLowDewPoint() {
        return minLowDewPoint;
    }

    public Temperature getMinLowTemp() {
        return minLowTemp;
    }

    public Precipitation getMinPrecip() {
        return minPrecip;
    }

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setAvgHighDewPoint(Temperature avgHighDewPoint) {
        this.avgHighDewPoint = avgHighDewPoint;
    }

    public void setAvgHighTemp(Temperature avgHighTemp) {
        this.avgHighTemp = avgHighTemp;
    }

    public void setAvgLowDewPoint(Temperature avgLowDewPoint) {
        this.avgLowDewPoint = avgLowDewPoint;
    }

    public void setAvgLowTemp(Temperature avgLowTemp) {
        this.avgLowTemp = avgLowTemp;
    }

    public void setAvgPrecip(Precipitation avgPrecip) {
        this.avgPrecip = avgPrecip;
    }

    /**
     * Keeps the caller's list without copying and accepts null. Later changes the caller makes to
     * the list show up in this Planner.
     */
    public void setChanceOfs(List<ChanceOf> chanceOfs) {
        this.chanceOfs = chanceOfs;
    }

    public void setCloudCoverConditions(String cloudCoverConditions) {
        this.cloudCoverConditions = cloudCoverConditions;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }

    public void setMaxHighDewPoint(Temperature maxHighDewPoint) {
        this.maxHighDewPoint = maxHighDewPoint;
    }

    public void setMaxHighTemp(Temperature maxHighTemp) {
        this.maxHighTemp = maxHighTemp;
    }

    public void setMaxLowDewPoint(Temperature maxLowDewPoint) {
        this.maxLowDewPoint = maxLowDewPoint;
    }

    public void setMaxLowTemp(Temperature maxLowTemp) {
        this.maxLowTemp = maxLowTemp;
    }

    public void setMaxPrecip(Precipitation maxPrecip) {
        this.maxPrecip = maxPrecip;
    }

    public void setMinHighDewPoint(Temperature minHighDewPoint) {
        this.minHighDewPoint = minHighDewPoint;
    }

    public void setMinHighTemp(Temperature minHighTemp) {
        this.minHighTemp = minHighTemp;
    }

    public void setMinLowDewPoint(Temperature minLowDewPoint) {
        this.minLowDewPoint = minLowDewPoint;
    }

    public void setMinLowTemp(Temperature minLowTemp) {
        this.minLowTemp = minLowTemp;
    }

    public void setMinPrecip(Precipitation minPrecip) {
        this.minPrecip = minPrecip;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }
}

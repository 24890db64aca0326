/*
 * Holds opening hours per weekday, each day a list of LocalResultHourBlock entries that Jackson
 * fills from the capitalized day keys in JSON. The generated Parcelable wrapper reads and writes
 * these same fields directly.
 */
package com.landarix.android.vertical.local.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class LocalResultHours {
    /**
     * The fields are package-private so the wrapper class in this package can read and set them
     * without setters. A day missing from the JSON stays null, and the wrapper carries that
     * through as a -1 count.
     */
    @JsonProperty("Monday")
    List<LocalResultHourBlock> monday;
    @JsonProperty("Tuesday")
    List<LocalResultHourBlock> tuesday;
    @JsonProperty("Wednesday")
    List<LocalResultHourBlock> wednesday;
    @JsonProperty("Thursday")
    List<LocalResultHourBlock> thursday;
    @JsonProperty("Friday")
    List<LocalResultHourBlock> friday;
    @JsonProperty("Saturday")
    List<LocalResultHourBlock> saturday;
    @JsonProperty("Sunday")
    List<LocalResultHourBlock> sunday;

    /**
     * Getters return the stored list itself, not a copy, and return null if the day was never set.
     */
    public List<LocalResultHourBlock> getMonday() {
        return monday;
    }

    /**
     * Setters store the given list reference as is.
     */
    public void setMonday(List<LocalResultHourBlock> monday) {
        this.monday = monday;
    }

    public List<LocalResultHourBlock> getTuesday() {
        return tuesday;
    }

    public void setTuesday(List<LocalResultHourBlock> tuesday) {
        this.tuesday = tuesday;
    }

    public List<LocalResultHourBlock> getWednesday() {
        return wednesday;
    }

    public void setWednesday(List<LocalResultHourBlock> wednesday) {
        this.wednesday = wednesday;
    }

    public List<LocalResultHourBlock> getThursday() {
        return thursday;
    }

    public void setThursday(List<LocalResultHourBlock> thursday) {
        this.thursday = thursday;
    }

    public List<LocalResultHourBlock> getFriday() {
        return friday;
    }

    public void setFriday(List<LocalResultHourBlock> friday) {
        this.friday = friday;
    }

    public List<LocalResultHourBlock> getSaturday() {
        return saturday;
    }

    public void setSaturday(List<LocalResultHourBlock> saturday) {
        this.saturday = saturday;
    }

    public List<LocalResultHourBlock> getSunday() {
        return sunday;
    }

    public void setSunday(List<LocalResultHourBlock> sunday) {
        this.sunday = sunday;
    }
}

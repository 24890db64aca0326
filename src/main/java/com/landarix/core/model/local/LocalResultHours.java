/*
 * Weekly opening hours mapped from JSON by Jackson, one list of LocalResultHourBlock per day, with
 * getters and setters over package-private fields that LocalResultHours$$Parcelable reads and
 * writes directly. Each list starts empty, so a day missing from the JSON stays an empty list
 * rather than null. A setter or a parcel read can still store null.
 */
package com.landarix.core.model.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class LocalResultHours {

    /**
     * The getters return the stored list itself, so adding to it changes this object. The field
     * order here differs from the Sunday-first order used in the parcel.
     */
    @JsonProperty("Monday")
    List<LocalResultHourBlock> monday = new ArrayList<>();
    @JsonProperty("Tuesday")
    List<LocalResultHourBlock> tuesday = new ArrayList<>();
    @JsonProperty("Wednesday")
    List<LocalResultHourBlock> wednesday = new ArrayList<>();
    @JsonProperty("Thursday")
    List<LocalResultHourBlock> thursday = new ArrayList<>();
    @JsonProperty("Friday")
    List<LocalResultHourBlock> friday = new ArrayList<>();
    @JsonProperty("Saturday")
    List<LocalResultHourBlock> saturday = new ArrayList<>();
    @JsonProperty("Sunday")
    List<LocalResultHourBlock> sunday = new ArrayList<>();

    public List<LocalResultHourBlock> getFriday() {
        return friday;
    }

    public List<LocalResultHourBlock> getMonday() {
        return monday;
    }

    public List<LocalResultHourBlock> getSaturday() {
        return saturday;
    }

    public List<LocalResultHourBlock> getSunday() {
        return sunday;
    }

    public List<LocalResultHourBlock> getThursday() {
        return thursday;
    }

    public List<LocalResultHourBlock> getTuesday() {
        return tuesday;
    }

    public List<LocalResultHourBlock> getWednesday() {
        return wednesday;
    }

    public void setFriday(List<LocalResultHourBlock> friday) {
        this.friday = friday;
    }

    public void setMonday(List<LocalResultHourBlock> monday) {
        this.monday = monday;
    }

    public void setSaturday(List<LocalResultHourBlock> saturday) {
        this.saturday = saturday;
    }

    public void setSunday(List<LocalResultHourBlock> sunday) {
        this.sunday = sunday;
    }

    public void setThursday(List<LocalResultHourBlock> thursday) {
        this.thursday = thursday;
    }

    public void setTuesday(List<LocalResultHourBlock> tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(List<LocalResultHourBlock> wednesday) {
        this.wednesday = wednesday;
    }
}

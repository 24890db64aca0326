/*
 * Holds optional attributes of a local result, filled by Jackson from JSON keys with capitalized
 * names and read or changed through plain getters and setters that neither copy nor check values.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

/**
 * Fields are package-private so the helper and Parcelable classes in this package can access them
 * directly.
 */
@SanityCheck
public class LocalResultAttributes {

    /**
     * Boxed Boolean, so a key missing from the JSON leaves null rather than false, and parcelling
     * keeps that null.
     */
    @JsonProperty("Delivers")
    Boolean delivers;

    @JsonProperty("TakesReservations")
    Boolean takesReservations;

    @JsonProperty("GoodForKids")
    Boolean goodForKids;

    @JsonProperty("OutdoorSeating")
    Boolean outdoorSeating;

    @JsonProperty("Wifi")
    String wifi;

    /**
     * Null here is the same as the default; null and an empty list stay distinct when parcelled.
     */
    @JsonProperty("Parking")
    List<String> parking = null;

    public Boolean getDelivers() {
        return delivers;
    }

    public void setDelivers(Boolean delivers) {
        this.delivers = delivers;
    }

    public Boolean getTakesReservations() {
        return takesReservations;
    }

    public void setTakesReservations(Boolean takesReservations) {
        this.takesReservations = takesReservations;
    }

    public Boolean getGoodForKids() {
        return goodForKids;
    }

    public void setGoodForKids(Boolean goodForKids) {
        this.goodForKids = goodForKids;
    }

    public Boolean getOutdoorSeating() {
        return outdoorSeating;
    }

    public void setOutdoorSeating(Boolean outdoorSeating) {
        this.outdoorSeating = outdoorSeating;
    }

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public List<String> getParking() {
        return parking;
    }

    public void setParking(List<String> parking) {
        this.parking = parking;
    }

}

/*
 * Holds a place's attribute values as mapped from JSON by Jackson, with getters and setters over
 * package-private fields that the Parcelable wrapper in this package reads and writes directly.
 * Every field starts as null, and the boxed Booleans keep null distinct from false.
 */
package com.landarix.core.model.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class LocalResultAttributes {

    /**
     * Maps the JSON key "Parking". The field stays null when the key is absent, and the wrapper
     * encodes null as -1 rather than as an empty list.
     */
    @JsonProperty("Parking")
    List<String> parking;

    @JsonProperty("Wifi")
    String wifi;

    @JsonProperty("OutdoorSeating")
    Boolean outdoorSeating;

    @JsonProperty("Delivers")
    Boolean delivers;

    @JsonProperty("GoodForKids")
    Boolean goodForKids;

    @JsonProperty("TakesReservations")
    Boolean takesReservations;

    public Boolean getDelivers() {
        return delivers;
    }

    public Boolean getGoodForKids() {
        return goodForKids;
    }

    public Boolean getOutdoorSeating() {
        return outdoorSeating;
    }

    public List<String> getParking() {
        return parking;
    }

    public Boolean getTakesReservations() {
        return takesReservations;
    }

    public String getWifi() {
        return wifi;
    }


    public void setDelivers(Boolean delivers) {
        this.delivers = delivers;
    }

    public void setGoodForKids(Boolean goodForKids) {
        this.goodForKids = goodForKids;
    }

    public void setOutdoorSeating(Boolean outdoorSeating) {
        this.outdoorSeating = outdoorSeating;
    }

    public void setParking(List<String> parking) {
        this.parking = parking;
    }

    public void setTakesReservations(Boolean takesReservations) {
        this.takesReservations = takesReservations;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }
}

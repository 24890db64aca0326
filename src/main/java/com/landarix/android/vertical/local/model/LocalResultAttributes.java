/*
 * Plain model for local-result amenities, filled by Jackson from the capitalised JSON keys named
 * in each JsonProperty. Boxed Booleans and a nullable list let a missing key stay null rather than
 * default to false or empty. The fields are package-private, so LocalResultAttributes$$Parcelable,
 * in the same package, reads and writes them directly without the accessors.
 */
package com.landarix.android.vertical.local.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class LocalResultAttributes {

    @JsonProperty("Delivers")
    Boolean delivers;

    @JsonProperty("TakesReservations")
    Boolean takesReservations;

    @JsonProperty("GoodForKids")
    Boolean goodForKids;

    @JsonProperty("OutdoorSeating")
    Boolean outdoorSeating;

    /**
     * Free text passed through unchanged; it is parceled without a null flag.
     */
    @JsonProperty("Wifi")
    String wifi;

    /**
     * The order of entries is kept through parceling, which writes them one by one.
     */
    @JsonProperty("Parking")
    List<String> parking;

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

/*
 * Plain data holder for a driver that Jackson fills from the Name, PhoneNumber, PictureURL and
 * Rating keys. UberDriver$$Parcelable reads and writes its package-private fields directly.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The driver of an Uber ride.
 */
public class UberDriver {

    @JsonProperty("Name")
    String name;

    @JsonProperty("PhoneNumber")
    String phoneNumber;

    @JsonProperty("PictureURL")
    String pictureUrl;

    /**
     * Boxed so a missing rating stays null; the parcel wrapper keeps that null with a -1 flag.
     */
    @JsonProperty("Rating")
    Double rating;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }
}

/*
 * Jackson binds one product entry: four text fields, three boxed counts, a fare type string, and
 * nested UberFare and UberTripEstimates objects. Boxed types keep an absent number or flag as null
 * rather than 0 or false. isSelected() is the one method that turns null into a plain answer.
 * UberCompositeProduct$$Parcelable sets the package-private fields directly in a fixed order, so a
 * new field has to be added to both its read and its write.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An Uber product (such as UberX) offered at the pickup, with its fare and trip estimates.
 */
public class UberCompositeProduct {

    @JsonProperty("ProductId")
    String productId;

    @JsonProperty("DisplayName")
    String displayName;

    @JsonProperty("Description")
    String description;

    @JsonProperty("ImageURL")
    String imageUrl;

    /**
     * Boxed like count and pickUpEstimateInSeconds, so a missing value stays null instead of 0.
     * The parcel wrapper keeps that null with a -1 flag.
     */
    @JsonProperty("Capacity")
    Integer capacity;

    @JsonProperty("Count")
    Integer count;

    @JsonProperty("PickUpEstimateInSeconds")
    Integer pickUpEstimateInSeconds;

    @JsonProperty("FareType")
    String fareType;

    /**
     * Nested object that the parcel wrapper passes to UberFare$$Parcelable with the shared
     * identity collection.
     */
    @JsonProperty("Fare")
    UberFare fare;

    /**
     * Nested object that the parcel wrapper passes to UberTripEstimates$$Parcelable after the
     * fare.
     */
    @JsonProperty("TripEstimates")
    UberTripEstimates tripEstimates;

    /**
     * Boxed; isSelected() reads null as not selected.
     */
    @JsonProperty("IsSelected")
    Boolean isSelected;

    /**
     * Whether the user picked this product; false when not stated.
     */
    public boolean isSelected() {
        // The null check comes first so a null field is never unboxed. Null and FALSE both give
        // false, and only TRUE gives true.
        return isSelected != null && isSelected;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getPickUpEstimateInSeconds() {
        return pickUpEstimateInSeconds;
    }

    public void setPickUpEstimateInSeconds(Integer pickUpEstimateInSeconds) {
        this.pickUpEstimateInSeconds = pickUpEstimateInSeconds;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public UberFare getFare() {
        return fare;
    }

    public void setFare(UberFare fare) {
        this.fare = fare;
    }

    public UberTripEstimates getTripEstimates() {
        return tripEstimates;
    }

    public void setTripEstimates(UberTripEstimates tripEstimates) {
        this.tripEstimates = tripEstimates;
    }

    /**
     * Raw boxed value, unlike isSelected(): this one still returns null when no value was given.
     */
    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }
}

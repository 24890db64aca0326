/*
 * Holds one hotel room offer as mapped from JSON, with each field bound to a capitalized key
 * through @JsonProperty, and exposes plain getters and setters. The fields are package-private, so
 * HotelRoomType$$Parcelable in the same package reads and writes them directly when the object
 * crosses a Parcel.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class HotelRoomType {
    /**
     * Starts as an empty list, but setAmenities or a parcel read of a -1 count can leave it null.
     * The getter hands back this same list, so callers can change it in place.
     */
    @JsonProperty("Amenities")
    List<Amenity> amenities = new ArrayList<>();
    @JsonProperty("Description")
    String description;
    @JsonProperty("FreeCancellation")
    boolean freeCancellation;
    @JsonProperty("PaymentMethod")
    String paymentMethod;
    @JsonProperty("Pricing")
    @MustExist
    HotelPricing pricing;
    @JsonProperty("Promotion")
    HotelPromotion promotion;
    @JsonProperty("RateDetailsUrl")
    String rateDetailsUrl;
    /**
     * Refundable and remainingCount are boxed, so an absent value stays null instead of becoming
     * false or 0. freeCancellation is primitive and defaults to false.
     */
    @JsonProperty("Refundable")
    Boolean refundable;
    @JsonProperty("RemainingCount")
    Integer remainingCount;

    public List<Amenity> getAmenities() {
        return amenities;
    }

    public String getDescription() {
        return description;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public HotelPricing getPricing() {
        return pricing;
    }

    public HotelPromotion getPromotion() {
        return promotion;
    }

    public String getRateDetailsUrl() {
        return rateDetailsUrl;
    }

    public Boolean getRefundable() {
        return refundable;
    }

    public Integer getRemainingCount() {
        return remainingCount;
    }

    public boolean isFreeCancellation() {
        return freeCancellation;
    }

    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFreeCancellation(boolean freeCancellation) {
        this.freeCancellation = freeCancellation;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPricing(HotelPricing pricing) {
        this.pricing = pricing;
    }

    public void setPromotion(HotelPromotion promotion) {
        this.promotion = promotion;
    }

    public void setRateDetailsUrl(String rateDetailsUrl) {
        this.rateDetailsUrl = rateDetailsUrl;
    }

    public void setRefundable(Boolean refundable) {
        this.refundable = refundable;
    }

    public void setRemainingCount(Integer remainingCount) {
        this.remainingCount = remainingCount;
    }

}

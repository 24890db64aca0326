/*
 * Holds one room offer of a hotel, namely its pricing, promotion, amenities, refund and
 * cancellation terms, payment method and a rate-details URL, each mapped by Jackson from a
 * capitalized JSON key. The fields are package-private, so the helper and Parcelable classes in
 * this package read and write them directly, bypassing the accessors. Accessors store and return
 * references as given, so callers share the same list and nested objects.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The class carries the SanityCheck marker, and pricing is flagged MustExist; nothing in this
 * class enforces either annotation itself.
 */
@SanityCheck
public class HotelRoomType {

    @MustExist
    @JsonProperty("Pricing")
    HotelPricing pricing;

    @JsonProperty("Description")
    String description;

    /**
     * Starts as an empty list, but the setter, the helper and the parcel reader can all replace it
     * with null, so readers should not assume it is non-null.
     */
    @JsonProperty("Amenities")
    List<Amenity> amenities = new ArrayList<>();

    /**
     * Boxed, so it can be null, which is distinct from false, whereas freeCancellation below is a
     * primitive that defaults to false.
     */
    @JsonProperty("Refundable")
    Boolean refundable;

    @JsonProperty("RemainingCount")
    Integer remainingCount;

    @JsonProperty("Promotion")
    HotelPromotion promotion;

    @JsonProperty("PaymentMethod")
    String paymentMethod;

    @JsonProperty("RateDetailsUrl")
    String rateDetailsUrl;

    @JsonProperty("FreeCancellation")
    boolean freeCancellation;

    public String getRateDetailsUrl() {
        return rateDetailsUrl;
    }

    public void setRateDetailsUrl(String rateDetailsUrl) {
        this.rateDetailsUrl = rateDetailsUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public HotelPricing getPricing() {
        return pricing;
    }

    public void setPricing(HotelPricing pricing) {
        this.pricing = pricing;
    }

    public HotelPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(HotelPromotion promotion) {
        this.promotion = promotion;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<Amenity> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<Amenity> amenities) {
        this.amenities = amenities;
    }

    public Boolean getRefundable() {
        return refundable;
    }

    public void setRefundable(Boolean refundable) {
        this.refundable = refundable;
    }

    public Integer getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(Integer remainingCount) {
        this.remainingCount = remainingCount;
    }

    public boolean isFreeCancellation() {
        return freeCancellation;
    }

    public void setFreeCancellation(boolean freeCancellation) {
        this.freeCancellation = freeCancellation;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}

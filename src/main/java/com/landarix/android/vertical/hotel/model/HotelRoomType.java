/*
 * Holds one hotel room offer as a mutable bean. Jackson fills its fields from the JSON keys named
 * in @JsonProperty, and the getters and setters expose them. The fields are package-private, which
 * lets HotelRoomType$$Parcelable in the same package read and write them directly when parceling.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class HotelRoomType {
    public String getRateDetailsUrl() {
        return rateDetailsUrl;
    }

    public void setRateDetailsUrl(String rateDetailsUrl) {
        this.rateDetailsUrl = rateDetailsUrl;
    }

    @JsonProperty("Description")
    String description;

    @MustExist @JsonProperty("Pricing")
    HotelPricing pricing;

    @JsonProperty("Promotion")
    HotelPromotion promotion;

    /**
     * Starts as an empty list rather than null, so a newly built room has no amenities instead of
     * a null list. setAmenities can still store null, which the parcel wrapper encodes as -1.
     */
    @JsonProperty("Amenities")
    List<Amenity> amenities = new ArrayList<>();

    /**
     * Boxed so that null can stand for an unset value, unlike freeCancellation, which defaults to
     * false.
     */
    @JsonProperty("Refundable")
    Boolean refundable;

    @JsonProperty("FreeCancellation")
    boolean freeCancellation;

    /**
     * Boxed so that an absent count stays null instead of reading as 0.
     */
    @JsonProperty("RemainingCount")
    Integer remainingCount;

    @JsonProperty("PaymentMethod")
    String paymentMethod;

    @JsonProperty("RateDetailsUrl")
    String rateDetailsUrl;

    /**
     * Jackson and the parcel wrapper both use this no-argument constructor to create an empty
     * instance before setting its fields.
     */
    public HotelRoomType() {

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

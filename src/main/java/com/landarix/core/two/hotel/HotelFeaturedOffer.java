/*
 * Holds one featured hotel offer, mapped from JSON by Jackson through capitalized property names:
 * a check-in date, a details URL, a length of stay and a nested HotelPricing, all four marked
 * @MustExist under the class-level @SanityCheck. The fields are package-private so
 * HotelFeaturedOffer$$Parcelable reads and writes them directly, bypassing the accessors.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelFeaturedOffer {
    @JsonProperty("CheckInDate")
    @MustExist
    DateAndTime checkInDate;
    @JsonProperty("DetailsUrl")
    @MustExist
    String detailsUrl;
    @JsonProperty("LengthOfStay")
    @MustExist
    Integer lengthOfStay;
    @JsonProperty("Pricing")
    @MustExist
    HotelPricing pricing;

    public DateAndTime getCheckInDate() {
        return checkInDate;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public int getLengthOfStay() {
        return lengthOfStay;
    }

    public HotelPricing getPricing() {
        return pricing;
    }

    public void setCheckInDate(DateAndTime checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setLengthOfStay(int lengthOfStay) {
        this.lengthOfStay = lengthOfStay;
    }

    public void setPricing(HotelPricing hotelPricing) {
        this.pricing = hotelPricing;
    }
}

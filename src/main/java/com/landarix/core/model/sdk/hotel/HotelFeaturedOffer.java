/*
 * Holds a featured hotel offer whose four package-private fields Jackson fills from the JSON keys
 * LengthOfStay, DetailsUrl, CheckInDate and Pricing. Each field is marked @MustExist under the
 * class-level @SanityCheck annotation. Classes in the same package read and write these fields
 * directly.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class HotelFeaturedOffer {

    @JsonProperty("LengthOfStay")
    @MustExist
    Integer lengthOfStay;

    @JsonProperty("DetailsUrl")
    @MustExist
    String detailsUrl; //URL String

    @JsonProperty("CheckInDate")
    @MustExist
    DateAndTime checkInDate;

    @JsonProperty("Pricing")
    @MustExist
    HotelPricing pricing;

    public HotelPricing getPricing() {
        return pricing;
    }

    public void setPricing(HotelPricing pricing) {
        this.pricing = pricing;
    }

    public DateAndTime getCheckInDate() {
        return checkInDate;
    }

     public void setCheckInDate(DateAndTime checkInDate) {
        this.checkInDate = checkInDate;
    }

     /**
      * lengthOfStay is a boxed Integer, so this throws NullPointerException while unboxing when it
      * is unset, for instance after unparceling a -1 flag.
      */
     public int getLengthOfStay() {
        return lengthOfStay;
    }

    public void setLengthOfStay(int lengthOfStay) {
        this.lengthOfStay = lengthOfStay;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }
}

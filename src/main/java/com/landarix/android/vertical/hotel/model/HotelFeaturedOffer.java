/*
 * Models a featured hotel offer bound from the JSON keys Pricing, CheckInDate, LengthOfStay and
 * DetailsUrl, each through its JsonProperty annotation. The parcel wrapper copies these fields
 * directly, so adding a field here needs matching read and write steps there. The nested pricing
 * is flattened into the same parcel rather than carried by its own wrapper.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class HotelFeaturedOffer {

    @JsonProperty("Pricing")
    @MustExist
    HotelPricing pricing;

    @JsonProperty("CheckInDate")
    @MustExist
    DateAndTime checkInDate;

    @JsonProperty("LengthOfStay")
    @MustExist
    Integer lengthOfStay;

    @JsonProperty("DetailsUrl")
    @MustExist
    String detailsUrl;

    public HotelPricing getPricing() { return pricing; }

    public void setPricing(HotelPricing pricing) { this.pricing = pricing; }

    public DateAndTime getCheckInDate() { return checkInDate; }

    public void setCheckInDate(DateAndTime checkInDate) { this.checkInDate = checkInDate; }

    public int getLengthOfStay() { return lengthOfStay; }

    public void setLengthOfStay(int lengthOfStay) { this.lengthOfStay = lengthOfStay; }

    public String getDetailsUrl() { return detailsUrl; }

    public void setDetailsUrl(String detailsUrl) { this.detailsUrl = detailsUrl; }
}

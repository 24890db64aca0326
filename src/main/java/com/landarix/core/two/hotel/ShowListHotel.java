/*
 * Models a hotel list reply in a conversation, as a ConvoResponseModel bound from JSON. It holds
 * check-in and check-out times, the search criteria used, an optional incremental criteria set,
 * the hotels found and a total count. ShowListHotel$$Parcelable accesses its package-private
 * fields directly to move it across a Parcel.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ShowListHotel implements ConvoResponseModel {
    @JsonProperty("CheckInDateAndTime")
    @MustExist
    DateAndTime checkInDateAndTime;
    @JsonProperty("CheckOutDateAndTime")
    @MustExist
    DateAndTime checkOutDateAndTime;

    @JsonProperty("HotelSearchCriteria")
    @MustExist
    HotelFilterSpec hotelSearchCriteria;

    @JsonProperty("HotelSearchCriteriaIncremental")
    HotelFilterSpec hotelSearchCriteriaIncremental;

    /**
     * No setter exists for this list here. It is filled from the Hotels JSON key or by
     * same-package code such as the parcel reader, and getHotels returns the list itself.
     */
    @JsonProperty("Hotels")
    @MustExist
    List<Hotel> hotels;

    /**
     * Defaults to 0 when the JSON omits the key. It is stored separately from hotels, so it is not
     * derived from the list size.
     */
    @JsonProperty("TotalResultsFound")
    int totalResultsFound = 0;

    public DateAndTime getCheckInDateAndTime() {
        return checkInDateAndTime;
    }

    public DateAndTime getCheckOutDateAndTime() {
        return checkOutDateAndTime;
    }

    public HotelFilterSpec getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    public HotelFilterSpec getHotelSearchCriteriaIncremental() {
        return hotelSearchCriteriaIncremental;
    }

    public List<Hotel> getHotels() {
        return hotels;
    }

    public int getTotalResultsFound() {
        return totalResultsFound;
    }

    public void setCheckInDateAndTime(DateAndTime checkInDateAndTime) {
        this.checkInDateAndTime = checkInDateAndTime;
    }

    public void setCheckOutDateAndTime(DateAndTime checkOutDateAndTime) {
        this.checkOutDateAndTime = checkOutDateAndTime;
    }

    public void setHotelSearchCriteria(HotelFilterSpec hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    public void setHotelSearchCriteriaIncremental(HotelFilterSpec hotelSearchCriteriaIncremental) {
        this.hotelSearchCriteriaIncremental = hotelSearchCriteriaIncremental;
    }

    public void setTotalResultsFound(int totalResultsFound) {
        this.totalResultsFound = totalResultsFound;
    }
}

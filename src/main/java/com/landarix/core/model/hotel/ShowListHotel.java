/*
 * Holds a hotel list result: the criteria used, optional incremental criteria, the hotels found, a
 * total count and the check-in and check-out times. Jackson fills the annotated package-private
 * fields, and ShowListHotel$$Parcelable accesses them directly.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ShowListHotel {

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

    @JsonProperty("Hotels")
    @MustExist
    List<Hotel> hotels;

    /**
     * Primitive with default 0, so a missing JSON value reads as zero results.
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

    /**
     * No setter exists for hotels, so the list is only assigned through the fields by Jackson or
     * the wrapper, and callers get the live list.
     */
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

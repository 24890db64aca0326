/*
 * Holds one hotel list result as mapped from JSON by Jackson: the search criteria, optional
 * incremental criteria, check-in and check-out times, a total count and the hotels. The fields are
 * package-private, so ShowListHotel$$Parcelable in this package reads and writes them directly.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ShowListHotel {

    @JsonProperty("HotelSearchCriteria")
    @MustExist
    HotelFilterSpec hotelSearchCriteria;

    public HotelFilterSpec getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    public void setHotelSearchCriteria(HotelFilterSpec hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    @JsonProperty("HotelSearchCriteriaIncremental")
    HotelFilterSpec hotelSearchCriteriaIncremental;

    public HotelFilterSpec getHotelSearchCriteriaIncremental() {
        return hotelSearchCriteriaIncremental;
    }

    public void setHotelSearchCriteriaIncremental(HotelFilterSpec hotelSearchCriteriaIncremental) {
        this.hotelSearchCriteriaIncremental = hotelSearchCriteriaIncremental;
    }

    @JsonProperty("CheckInDateAndTime")
    @MustExist
    DateAndTime checkInDateAndTime;

    public DateAndTime getCheckInDateAndTime() {
        return checkInDateAndTime;
    }

    public void setCheckInDateAndTime(DateAndTime checkInDateAndTime) {
        this.checkInDateAndTime = checkInDateAndTime;
    }

    @JsonProperty("CheckOutDateAndTime")
    @MustExist
    DateAndTime checkOutDateAndTime;

    public DateAndTime getCheckOutDateAndTime() {
        return checkOutDateAndTime;
    }

    public void setCheckOutDateAndTime(DateAndTime checkOutDateAndTime) {
        this.checkOutDateAndTime = checkOutDateAndTime;
    }

    /**
     * Defaults to 0, so a response without TotalResultsFound keeps 0.
     */
    @JsonProperty("TotalResultsFound")
    int totalResultsFound = 0;

    public int getTotalResultsFound() {
        return totalResultsFound;
    }

    public void setTotalResultsFound(int totalResultsFound) {
        this.totalResultsFound = totalResultsFound;
    }

    /**
     * Has no setter: Jackson fills the annotated field directly, and the parcel wrapper assigns it
     * without an accessor.
     */
    @JsonProperty("Hotels")
    @MustExist
    List<Hotel> hotels;

    public List<Hotel> getHotels() {
        return hotels;
    }
}

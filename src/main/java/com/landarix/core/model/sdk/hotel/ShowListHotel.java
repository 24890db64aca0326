/*
 * Models one page of a hotel search response: the hotels found, the search criteria used, an
 * optional incremental set of criteria, check-in and check-out times, and a total result count.
 * Jackson fills the fields from capitalized JSON keys. Four fields are marked MustExist. The class
 * has no constructor logic; values are only stored and returned.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

/**
 * Marked for the same SanityCheck handling as HotelRoomType; the required fields are hotels,
 * hotelSearchCriteria, checkInDateAndTime and checkOutDateAndTime.
 */
@SanityCheck
public class ShowListHotel {

    /**
     * Has a getter but no setter, so outside this package it can only be filled through Jackson or
     * the field itself. It has no default, so it stays null until it is set.
     */
    @MustExist
    @JsonProperty("Hotels")
    List<Hotel> hotels;

    @JsonProperty("HotelSearchCriteria")
    @MustExist
    HotelFilterSpec hotelSearchCriteria;

    /**
     * Not marked MustExist, so code reading it must allow for null.
     */
    @JsonProperty("HotelSearchCriteriaIncremental")
    HotelFilterSpec hotelSearchCriteriaIncremental;

    @JsonProperty("CheckInDateAndTime")
    @MustExist
    DateAndTime checkInDateAndTime;

    @JsonProperty("CheckOutDateAndTime")
    @MustExist
    DateAndTime checkOutDateAndTime;

    /**
     * Defaults to 0 when the JSON omits the key. Since hotels can hold one page of results, this
     * count need not equal hotels.size().
     */
    @JsonProperty("TotalResultsFound")
    int totalResultsFound = 0;

    public HotelFilterSpec getHotelSearchCriteria() {
        return hotelSearchCriteria;
    }

    public void setHotelSearchCriteria(HotelFilterSpec hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    public HotelFilterSpec getHotelSearchCriteriaIncremental() {
        return hotelSearchCriteriaIncremental;
    }

    public void setHotelSearchCriteriaIncremental(HotelFilterSpec hotelSearchCriteriaIncremental) {
        this.hotelSearchCriteriaIncremental = hotelSearchCriteriaIncremental;
    }

    public DateAndTime getCheckInDateAndTime() {
        return checkInDateAndTime;
    }

    public void setCheckInDateAndTime(DateAndTime checkInDateAndTime) {
        this.checkInDateAndTime = checkInDateAndTime;
    }

    public DateAndTime getCheckOutDateAndTime() {
        return checkOutDateAndTime;
    }

    public void setCheckOutDateAndTime(DateAndTime checkOutDateAndTime) {
        this.checkOutDateAndTime = checkOutDateAndTime;
    }

    public int getTotalResultsFound() {
        return totalResultsFound;
    }

    public void setTotalResultsFound(int totalResultsFound) {
        this.totalResultsFound = totalResultsFound;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<Hotel> getHotels() {
        return hotels;
    }
}

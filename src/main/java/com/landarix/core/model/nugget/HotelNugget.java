/*
 * Models a hotel search answer: the stay dates, the search criteria, the matching hotels and a
 * total count, on top of the shared fields of InformationNugget. fromJson builds one from a JSON
 * node key by key, reading nested objects and lists through the shared mapper, and then lets
 * fillFromJson add the inherited fields. HotelNugget$$Parcelable reads and writes these fields
 * directly, so a field added here is not parceled unless that class also handles it.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.HotelFilterSpec;
import com.landarix.java.sanity.MustExist;

import java.util.List;

public class HotelNugget extends InformationNugget {

    @MustExist
    @JsonProperty("CheckInDateAndTime")
    DateAndTime checkInDateAndTime;

    @MustExist
    @JsonProperty("CheckOutDateAndTime")
    DateAndTime checkOutDateAndTime;

    @JsonProperty("HotelNuggetKind")
    String hotelNuggetKind;

    @MustExist
    @JsonProperty("HotelSearchCriteria")
    HotelFilterSpec hotelSearchCriteria;

    @JsonProperty("HotelSearchCriteriaIncremental")
    HotelFilterSpec hotelSearchCriteriaIncremental;

    @MustExist
    @JsonProperty("Hotels")
    List<Hotel> hotels;

    @JsonProperty("TotalResultsFound")
    int totalResultsFound = 0;

    public static HotelNugget fromJson(JsonNode nuggetJson) {
        HotelNugget hotelNugget = new HotelNugget();

        HoundMapper mapper = HoundMapper.get();

        // path returns a missing node instead of null for an absent key, so asText does not throw
        // when "HotelNuggetKind" is left out.
        hotelNugget.setHotelNuggetKind(nuggetJson.path("HotelNuggetKind").asText());
        // The full criteria and the incremental criteria share the HotelFilterSpec type but are
        // read from separate keys.
        hotelNugget.setHotelSearchCriteria(readObject(mapper, "HotelSearchCriteria", nuggetJson, HotelFilterSpec.class));
        hotelNugget.setHotelSearchCriteriaIncremental(readObject(mapper, "HotelSearchCriteriaIncremental", nuggetJson, HotelFilterSpec.class));
        hotelNugget.setCheckInDateAndTime(readObject(mapper, "CheckInDateAndTime", nuggetJson, DateAndTime.class));
        hotelNugget.setCheckOutDateAndTime(readObject(mapper, "CheckOutDateAndTime", nuggetJson, DateAndTime.class));
        hotelNugget.setTotalResultsFound(nuggetJson.path("TotalResultsFound").asInt());
        hotelNugget.setHotels(readList(mapper, "Hotels", nuggetJson, Hotel.class));

        // Runs after the hotel-specific fields are set, filling the fields inherited from
        // InformationNugget from the same node.
        fillFromJson(nuggetJson, hotelNugget);

        return hotelNugget;
    }

    public DateAndTime getCheckInDateAndTime() {
        return checkInDateAndTime;
    }

    public DateAndTime getCheckOutDateAndTime() {
        return checkOutDateAndTime;
    }

    public String getHotelNuggetKind() {
        return hotelNuggetKind;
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

    public void setHotelNuggetKind(String hotelNuggetKind) {
        this.hotelNuggetKind = hotelNuggetKind;
    }

    public void setHotelSearchCriteria(HotelFilterSpec hotelSearchCriteria) {
        this.hotelSearchCriteria = hotelSearchCriteria;
    }

    public void setHotelSearchCriteriaIncremental(HotelFilterSpec hotelSearchCriteriaIncremental) {
        this.hotelSearchCriteriaIncremental = hotelSearchCriteriaIncremental;
    }

    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

    public void setTotalResultsFound(int totalResultsFound) {
        this.totalResultsFound = totalResultsFound;
    }
}

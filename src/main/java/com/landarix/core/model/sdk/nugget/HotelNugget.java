/*
 * Represents one hotel-search result, built from a Jackson JsonNode tree on top of the shared
 * InformationNugget data. fromJson reads each hotel-specific key by hand and sends the nested
 * objects and the Hotels list through one HoundMapper. It then lets InformationNugget.fillFromJson
 * fill the inherited part from the same root. The @MustExist marks single out the search criteria,
 * both dates and the hotel list; the incremental criteria, kind and count carry no mark.
 */
package com.landarix.core.model.sdk.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.hotel.Hotel;
import com.landarix.core.model.sdk.hotel.HotelFilterSpec;
import com.landarix.java.sanity.MustExist;

import java.util.List;

public class HotelNugget extends InformationNugget {

    /**
     * Set from the HotelNuggetKind key by fromJson; when the key is missing this is an empty
     * string, not null.
     */
    @JsonProperty("HotelNuggetKind")
    String hotelNuggetKind;

    @MustExist
    @JsonProperty("HotelSearchCriteria")
    HotelFilterSpec hotelSearchCriteria;

    @JsonProperty("HotelSearchCriteriaIncremental")
    HotelFilterSpec hotelSearchCriteriaIncremental;

    @MustExist
    @JsonProperty("CheckInDateAndTime")
    DateAndTime checkInDateAndTime;

    @MustExist
    @JsonProperty("CheckOutDateAndTime")
    DateAndTime checkOutDateAndTime;

    /**
     * Starts at 0, and fromJson also leaves 0 when the key is missing or not numeric, so 0 cannot
     * tell "none found" from "not sent".
     */
    @JsonProperty("TotalResultsFound")
    int totalResultsFound = 0;

    @MustExist
    @JsonProperty("Hotels")
    List<Hotel> hotels;


    /**
     * Creates the nugget with the no-arg constructor and fetches the mapper once, then reuses it
     * for every nested read.
     */
    public static HotelNugget fromJson(JsonNode root) {
        HotelNugget nugget = new HotelNugget();
        final HoundMapper mapper = HoundMapper.get();

        // path rather than get, so a missing key gives a MissingNode instead of null and asText
        // cannot throw.
        nugget.setHotelNuggetKind(root.path("HotelNuggetKind").asText());

        nugget.setHotelSearchCriteria(
                readObject(mapper, "HotelSearchCriteria", root, HotelFilterSpec.class));

        // Read through the same helper as the full criteria but kept in a separate field;
        // whichever of the two the JSON holds is stored.
        nugget.setHotelSearchCriteriaIncremental(
                readObject(mapper, "HotelSearchCriteriaIncremental", root, HotelFilterSpec.class));

        nugget.setCheckInDateAndTime(
                readObject(mapper, "CheckInDateAndTime", root, DateAndTime.class));

        nugget.setCheckOutDateAndTime(
                readObject(mapper, "CheckOutDateAndTime", root, DateAndTime.class));

        // asInt returns 0 for a missing key, and parses numeric text such as "12" to 12.
        nugget.setTotalResultsFound(root.path("TotalResultsFound").asInt());

        nugget.setHotels(readList(mapper, "Hotels", root, Hotel.class));

        // Fills the inherited fields from the same root after the hotel-specific ones; a nugget
        // made only by the constructor lacks all of these.
        InformationNugget.fillFromJson(root, nugget);

        return nugget;
    }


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

    public List<Hotel> getHotels() {
        return hotels;
    }

    /**
     * Stores the caller's list reference as given, with no copy.
     */
    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

    public String getHotelNuggetKind() {
        return hotelNuggetKind;
    }

    public void setHotelNuggetKind(String hotelNuggetKind) {
        this.hotelNuggetKind = hotelNuggetKind;
    }
}

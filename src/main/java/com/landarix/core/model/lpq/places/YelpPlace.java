/*
 * Extends LocalPlace with fields bound by Jackson from JSON: rating, review count, price, today's
 * opening state and lists of photos, display attributes and links. Nested static classes give each
 * list entry and the attributes object their own shape, with parking options nested one level
 * deeper. All scalars are boxed, so absent keys stay null.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;
import com.landarix.core.model.lpq.LocalPlace;

import java.util.List;

public class YelpPlace extends LocalPlace {

    @JsonProperty("IsRestaurant")
    public Boolean isRestaurant;

    /**
     * Minutes to open and minutes to close are separate nullable counts; this class keeps no rule
     * on which is set.
     */
    @JsonProperty("MinutesToOpen")
    public Integer minutesToOpen;

    /**
     * Price is held as an Integer, not as a currency amount.
     */
    @JsonProperty("Price")
    public Integer price;

    @JsonProperty("Rating")
    public Double rating;

    /**
     * Today's hours use the shared SetOfTime type.
     */
    @JsonProperty("HoursToday")
    public SetOfTime hoursToday;

    @JsonProperty("Photos")
    public List<PhotosItem> photos;

    @JsonProperty("Attributes")
    public AttributesItem attributes;

    @JsonProperty("ReviewCount")
    public Integer reviewCount;

    @JsonProperty("AttributesForDisplay")
    public List<AttributesForDisplayItem> attributesForDisplay;

    @JsonProperty("Open24Hours")
    public Boolean open24Hours;

    @JsonProperty("Links")
    public List<LinksItem> links;

    @JsonProperty("MinutesToClose")
    public Integer minutesToClose;


    /**
     * Helper classes for the Yelp place model
     */

    public static class PhotosItem {

        @JsonProperty("URL")
        public String url;

        @JsonProperty("ThumbURL")
        public String thumbURL;
    }

    public static class AttributesItem {

        @JsonProperty("GoodForKids")
        public Boolean goodForKids;

        @JsonProperty("TakesReservations")
        public Boolean takesReservations;

        @JsonProperty("OutdoorSeating")
        public Boolean outdoorSeating;

        @JsonProperty("Parking")
        public ParkingItem parking;

        /**
         * Wifi is a string, while the other attributes are Booleans.
         */
        @JsonProperty("Wifi")
        public String wifi;

        @JsonProperty("Delivers")
        public Boolean delivers;

        public static class ParkingItem {

            @JsonProperty("Street")
            public Boolean street;

            @JsonProperty("Garage")
            public Boolean garage;

            @JsonProperty("Valet")
            public Boolean valet;

            @JsonProperty("Lot")
            public Boolean lot;

            @JsonProperty("Validated")
            public Boolean validated;
        }
    }

    public static class AttributesForDisplayItem {

        @JsonProperty("Value")
        public String value;

        @JsonProperty("Label")
        public String label;
    }

    public static class LinksItem {

        @JsonProperty("URL")
        public String url;

        @JsonProperty("Label")
        public String label;

        @JsonProperty("Type")
        public String type;
    }
}

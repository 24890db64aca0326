/*
 * Holds one hotel record read from JSON. Jackson binds each key named in a @JsonProperty to the
 * field beneath it, and a plain getter and setter exposes each field. The fields are
 * package-private, so Hotel$$Parcelable in the same package reads and writes them directly when
 * the object is passed through a Parcel.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Hotel {

    /**
     * starRating and guestRating are boxed Doubles, so a missing rating stays null and can be told
     * apart from 0.
     */
    @JsonProperty("HotelStarRating")@MustExist
    Double starRating;

    @JsonProperty("HotelName")@MustExist
    String Name;

    /**
     * id and guestReviewCount are primitive ints, so when the JSON key is absent they keep the
     * default 0. That default cannot be told apart from a real 0.
     */
    @JsonProperty("HotelID")@MustExist
    int id;

    @JsonProperty("HotelGuestReviewCount")
    int guestReviewCount;

    @JsonProperty("HotelDescription")
    String description;

    /**
     * The lists start as empty ArrayLists, so a Hotel made with new Hotel() has no null lists. A
     * JSON null, a setter call, or a parcel size of -1 can still leave a list null, so readers
     * must handle null.
     */
    @JsonProperty("HotelAmenities")
    List<String> amenities = new ArrayList<>();

    @JsonProperty("DistanceFromReferenceUnit")@MustExist
    String distanceFromReferenceUnit;

    /**
     * distanceFromReference is a primitive double that defaults to 0.0 when absent. The parcel
     * writes it without a null marker.
     */
    @JsonProperty("DistanceFromReference")
    @MustExist
    double distanceFromReference;

    @JsonProperty("HotelStatusCode")
    String statusCode;

    @JsonProperty("MatchedCriteriaInclude")
    List<String> matchedCriteriaInclude = new ArrayList<>();

    @JsonProperty("MatchedCriteriaExclude")
    List<String> matchedCriteriaExclude = new ArrayList<>();

    @JsonProperty("HotelThumbnailUrl")
    String thumbnailUrl;

    /**
     * Room types come from JSON as HotelRoomType objects. Each element may be null, and the parcel
     * code preserves such entries.
     */
    @JsonProperty("HotelRoomTypes")
    List<HotelRoomType> roomTypes = new ArrayList<>();

    @JsonProperty("HotelPricing")
    HotelPricing pricing;

    @JsonProperty("HotelPromotion")
    HotelPromotion promotion;

    @JsonProperty("HotelLocation")@MustExist
    HotelLocation location;

    @JsonProperty("HotelImageUrl")
    String imageUrl;

    @JsonProperty("HotelGuestRating")
    Double guestRating;

    @JsonProperty("HotelRateDetailsUrl")
    String rateDetailsUrl;

    @JsonProperty("HotelDetailsUrl")
    String detailsUrl;

    @JsonProperty("HotelFeaturedOffer")
    HotelFeaturedOffer featuredOffer;

    public Double getStarRating() {
        return starRating;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public String getName() {
        return Name;
    }

    /**
     * Assigns to the capitalized field Name, which getName returns.
     */
    public void setName(String name) {
        Name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGuestReviewCount() {
        return guestReviewCount;
    }

    public void setGuestReviewCount(int guestReviewCount) {
        this.guestReviewCount = guestReviewCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it change
     * this Hotel.
     */
    public List<String> getAmenities() {
        return amenities;
    }

    /**
     * Stores the given list by reference, and null is accepted.
     */
    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public String getDistanceFromReferenceUnit() {
        return distanceFromReferenceUnit;
    }

    public void setDistanceFromReferenceUnit(String distanceFromReferenceUnit) {
        this.distanceFromReferenceUnit = distanceFromReferenceUnit;
    }

    public double getDistanceFromReference() {
        return distanceFromReference;
    }

    public void setDistanceFromReference(double distanceFromReference) {
        this.distanceFromReference = distanceFromReference;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<String> getMatchedCriteriaInclude() {
        return matchedCriteriaInclude;
    }

    public void setMatchedCriteriaInclude(List<String> matchedCriteriaInclude) {
        this.matchedCriteriaInclude = matchedCriteriaInclude;
    }

    public List<String> getMatchedCriteriaExclude() {
        return matchedCriteriaExclude;
    }

    public void setMatchedCriteriaExclude(List<String> matchedCriteriaExclude) {
        this.matchedCriteriaExclude = matchedCriteriaExclude;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * Returns the live room type list, so edits through it show up the next time this Hotel is
     * written to a parcel.
     */
    public List<HotelRoomType> getRoomTypes() {
        return roomTypes;
    }

    public void setRoomTypes(List<HotelRoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public HotelPricing getPricing() {
        return pricing;
    }

    public void setPricing(HotelPricing pricing) {
        this.pricing = pricing;
    }

    public HotelPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(HotelPromotion promotion) {
        this.promotion = promotion;
    }

    public HotelLocation getLocation() {
        return location;
    }

    public void setLocation(HotelLocation location) {
        this.location = location;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Double getGuestRating() {
        return guestRating;
    }

    public void setGuestRating(Double guestRating) {
        this.guestRating = guestRating;
    }

    public String getRateDetailsUrl() {
        return rateDetailsUrl;
    }

    public void setRateDetailsUrl(String rateDetailsUrl) {
        this.rateDetailsUrl = rateDetailsUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public HotelFeaturedOffer getFeaturedOffer() {
        return featuredOffer;
    }

    public void setFeaturedOffer(HotelFeaturedOffer featuredOffer) {
        this.featuredOffer = featuredOffer;
    }
}

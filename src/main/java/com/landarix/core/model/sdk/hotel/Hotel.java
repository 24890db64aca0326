/*
 * Holds one hotel as read from JSON, with Jackson mapping each @JsonProperty key, such as
 * HotelName or HotelRoomTypes, onto a package-private field. Because the fields are
 * package-private, the parcel wrapper and package helper in this package read and write them
 * directly, while other code goes through the getters and setters. Several fields and the class
 * itself carry annotations from the com.landarix.java.sanity package.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Hotel {

    /**
     * Boxed, so a JSON object without HotelStarRating leaves this null rather than 0.0.
     */
    @MustExist
    @JsonProperty(value="HotelStarRating")
    Double starRating;

    @MustExist
    @JsonProperty(value="HotelName")
    String Name;

    /**
     * Primitive int: a missing HotelID key leaves 0, which cannot be told apart from a real id of
     * 0.
     */
    @MustExist
    @JsonProperty(value="HotelID")
    int id;

    @JsonProperty(value="HotelGuestRating")
    Double guestRating;

    /**
     * Primitive, so a missing review count reads as 0 rather than as unknown.
     */
    @JsonProperty(value="HotelGuestReviewCount")
    int guestReviewCount;

    @JsonProperty(value="HotelDetailsUrl")
    String detailsUrl;

    @JsonProperty(value="HotelRateDetailsUrl")
    String rateDetailsUrl;

    @JsonProperty(value="HotelDescription")
    String description;

    /**
     * Starts as an empty list, so JSON without HotelAmenities still yields a non-null list. An
     * explicit JSON null, or setAmenities(null), replaces it with null.
     */
    @JsonProperty(value = "HotelAmenities")
    List<String> amenities = new ArrayList<>();

    @JsonProperty(value="HotelPricing")
    HotelPricing pricing;

    @JsonProperty("HotelLocation")
    @MustExist
    HotelLocation location;

    @JsonProperty(value = "HotelStatusCode")
    String statusCode;

    /**
     * Both criteria lists follow the same rule as amenities: empty by default, and null only if
     * something assigns null.
     */
    @JsonProperty(value="MatchedCriteriaInclude")
    List<String> matchedCriteriaInclude = new ArrayList<>();

    @JsonProperty(value="MatchedCriteriaExclude")
    List<String> matchedCriteriaExclude = new ArrayList<>();

    @JsonProperty(value="HotelImageUrl")
    String imageUrl;

    @JsonProperty(value="HotelThumbnailUrl")
    String thumbnailUrl;

    @JsonProperty(value = "DistanceFromReferenceUnit")
    @MustExist
    String distanceFromReferenceUnit;

    /**
     * Primitive double that defaults to 0.0. Read it together with distanceFromReferenceUnit,
     * since the number alone has no unit.
     */
    @JsonProperty(value = "DistanceFromReference")
    @MustExist
    double distanceFromReference;

    /**
     * Entries may be null; the parcel format records a marker for each entry, so such entries
     * survive a round trip.
     */
    @JsonProperty(value = "HotelRoomTypes")
    List<HotelRoomType> roomTypes = new ArrayList<>();

    @JsonProperty (value = "HotelPromotion")
    HotelPromotion promotion;

    @JsonProperty (value = "HotelFeaturedOffer")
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
     * Returns the stored list itself, so a caller that adds or removes entries changes this Hotel.
     */
    public List<String> getAmenities() {
        return amenities;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show up here.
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

    public List<HotelRoomType> getRoomTypes() {
        return roomTypes;
    }

    /**
     * Stores the list as given, and null is accepted. Code that iterates roomTypes must allow for
     * both a null list and null entries.
     */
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

/*
 * Holds one hotel entry from a JSON response, with each field bound to its JSON key through
 * @JsonProperty. Hotel$$Parcelable in the same package turns it into and out of an Android Parcel.
 * The fields are package-private, so that class reads and writes them directly instead of through
 * the getters and setters below. None of the accessors copy or check their arguments, so a list
 * handed out or passed in stays shared with its caller.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Hotel {
    /**
     * Hotel$$Parcelable and getName/setName use this capitalised field name as it stands, so
     * renaming it means changing both. Jackson binds it through the HotelName key, not its Java
     * name.
     */
    @MustExist
    @JsonProperty("HotelName")
    String Name;

    @JsonProperty("HotelDescription")
    String description;

    /**
     * A primitive double, so a response without DistanceFromReference leaves 0.0, which cannot be
     * told apart from a hotel at the reference point.
     */
    @MustExist
    @JsonProperty("DistanceFromReference")
    double distanceFromReference;

    @MustExist
    @JsonProperty("DistanceFromReferenceUnit")
    String distanceFromReferenceUnit;

    @JsonProperty("HotelDetailsUrl")
    String detailsUrl;

    @JsonProperty("HotelRateDetailsUrl")
    String rateDetailsUrl;

    @JsonProperty("HotelFeaturedOffer")
    HotelFeaturedOffer featuredOffer;

    /**
     * Boxed so a missing rating stays null. Hotel$$Parcelable writes a -1 flag for null, and a 1
     * flag plus the value otherwise.
     */
    @JsonProperty("HotelGuestRating")
    Double guestRating;

    /**
     * A primitive int, so an absent HotelGuestReviewCount reads the same as zero reviews.
     */
    @JsonProperty("HotelGuestReviewCount")
    int guestReviewCount;

    /**
     * Starts as an empty list, so a response without HotelAmenities yields an empty list rather
     * than null. A setter call or a parcel carrying a -1 count can still leave it null.
     */
    @JsonProperty("HotelAmenities")
    List<String> amenities = new ArrayList<>();

    /**
     * The same empty-list default and the same null cases apply to matchedCriteriaExclude and
     * roomTypes.
     */
    @JsonProperty("MatchedCriteriaInclude")
    List<String> matchedCriteriaInclude = new ArrayList<>();

    @JsonProperty("MatchedCriteriaExclude")
    List<String> matchedCriteriaExclude = new ArrayList<>();

    @JsonProperty("HotelRoomTypes")
    List<HotelRoomType> roomTypes = new ArrayList<>();

    @JsonProperty("HotelImageUrl")
    String imageUrl;
    
    @MustExist
    @JsonProperty("HotelLocation")
    HotelLocation location;

    /**
     * A primitive int, so an absent HotelID leaves 0.
     */
    @MustExist
    @JsonProperty("HotelID")
    int id;

    @MustExist
    @JsonProperty("HotelStarRating")
    Double starRating;

    @JsonProperty("HotelPricing")
    HotelPricing pricing;

    @JsonProperty("HotelStatusCode")
    String statusCode;

    @JsonProperty("HotelThumbnailUrl")
    String thumbnailUrl;

    @JsonProperty("HotelPromotion")
    HotelPromotion promotion;

    /**
     * Returns the live list rather than a copy, so adding to or clearing the result changes this
     * hotel; the other list getters behave the same way.
     */
    public List<String> getAmenities() {
        return amenities;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public double getDistanceFromReference() {
        return distanceFromReference;
    }

    public String getDistanceFromReferenceUnit() {
        return distanceFromReferenceUnit;
    }

    public HotelFeaturedOffer getFeaturedOffer() {
        return featuredOffer;
    }

    public Double getGuestRating() {
        return guestRating;
    }

    public int getGuestReviewCount() {
        return guestReviewCount;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public HotelLocation getLocation() {
        return location;
    }

    public List<String> getMatchedCriteriaExclude() {
        return matchedCriteriaExclude;
    }

    public List<String> getMatchedCriteriaInclude() {
        return matchedCriteriaInclude;
    }

    public String getName() {
        return Name;
    }

    public HotelPricing getPricing() {
        return pricing;
    }

    public HotelPromotion getPromotion() {
        return promotion;
    }

    public String getRateDetailsUrl() {
        return rateDetailsUrl;
    }

    public List<HotelRoomType> getRoomTypes() {
        return roomTypes;
    }

    public Double getStarRating() {
        return starRating;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * Stores the given reference without copying or a null check. A null list is kept, and
     * Hotel$$Parcelable writes it as a -1 count.
     */
    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public void setDistanceFromReference(double distanceFromReference) {
        this.distanceFromReference = distanceFromReference;
    }

    public void setDistanceFromReferenceUnit(String distanceFromReferenceUnit) {
        this.distanceFromReferenceUnit = distanceFromReferenceUnit;
    }

    public void setFeaturedOffer(HotelFeaturedOffer featuredOffer) {
        this.featuredOffer = featuredOffer;
    }

    public void setGuestRating(Double guestRating) {
        this.guestRating = guestRating;
    }

    public void setGuestReviewCount(int guestReviewCount) {
        this.guestReviewCount = guestReviewCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocation(HotelLocation location) {
        this.location = location;
    }

    public void setMatchedCriteriaExclude(List<String> matchedCriteriaExclude) {
        this.matchedCriteriaExclude = matchedCriteriaExclude;
    }

    public void setMatchedCriteriaInclude(List<String> matchedCriteriaInclude) {
        this.matchedCriteriaInclude = matchedCriteriaInclude;
    }

    /**
     * Assigns the capitalised Name field; the parameter differs from it only in case, so no this
     * qualifier is needed.
     */
    public void setName(String name) {
        Name = name;
    }

    public void setPricing(HotelPricing pricing) {
        this.pricing = pricing;
    }

    public void setPromotion(HotelPromotion promotion) {
        this.promotion = promotion;
    }

    public void setRateDetailsUrl(String rateDetailsUrl) {
        this.rateDetailsUrl = rateDetailsUrl;
    }

    public void setRoomTypes(List<HotelRoomType> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}

/*
 * Holds one hotel result bound from JSON through Jackson's @JsonProperty keys, with plain getters
 * and setters and no logic of its own. Hotel$$Parcelable reads and writes these package-private
 * fields directly. A field added here therefore crosses a Parcel only once both its write and its
 * read there are extended. Optional values use boxed Double and object references.
 * distanceFromReference, guestReviewCount and id are primitives that keep their zero default when
 * the JSON lacks them.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Hotel {
  /**
   * The list fields start as empty ArrayLists, so a hotel made with new Hotel() returns an empty
   * list, not null, until a setter or JSON binding replaces it.
   */
  @JsonProperty("HotelAmenities")
  List<String> amenities =
    new ArrayList<String>();

  @JsonProperty("HotelDescription")
  String description;

  @JsonProperty("HotelDetailsUrl")
  String detailsUrl;

  /**
   * Primitive double, so an absent value stays 0.0 and cannot be told apart from a real zero
   * distance.
   */
  @MustExist
  @JsonProperty("DistanceFromReference")
  double distanceFromReference;

  @MustExist
  @JsonProperty("DistanceFromReferenceUnit")
  String distanceFromReferenceUnit;

  @JsonProperty("HotelFeaturedOffer")
  HotelFeaturedOffer featuredOffer;

  /**
   * Boxed so a missing rating stays null. Hotel$$Parcelable preserves that null with a -1 flag.
   */
  @JsonProperty("HotelGuestRating")
  Double guestRating;

  @JsonProperty("HotelGuestReviewCount")
  int guestReviewCount;

  @MustExist
  @JsonProperty("HotelID")
  int id;

  @JsonProperty("HotelImageUrl")
  String imageUrl;

  @MustExist
  @JsonProperty("HotelLocation")
  HotelLocation location;

  @JsonProperty("MatchedCriteriaExclude")
  List<String> matchedCriteriaExclude =
    new ArrayList<String>();

  @JsonProperty("MatchedCriteriaInclude")
  List<String> matchedCriteriaInclude =
    new ArrayList<String>();

  @MustExist
  @JsonProperty("HotelName")
  String Name;

  @JsonProperty("HotelPricing")
  HotelPricing pricing;

  @JsonProperty("HotelPromotion")
  HotelPromotion promotion;

  @JsonProperty("HotelRateDetailsUrl")
  String rateDetailsUrl;

  @JsonProperty("HotelRoomTypes")
  List<HotelRoomType> roomTypes =
    new ArrayList<HotelRoomType>();

  /**
   * Boxed like guestRating, so it can hold null, and a null is carried through a Parcel as the -1
   * flag.
   */
  @MustExist
  @JsonProperty("HotelStarRating")
  Double starRating;

  @JsonProperty("HotelStatusCode")
  String statusCode;

  @JsonProperty("HotelThumbnailUrl")
  String thumbnailUrl;

  /**
   * Getters return the stored reference itself, so changing a returned list changes this hotel's
   * list.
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
   * Setters store the given reference as is, including null. A null list later parcels as count -1
   * and reads back as null.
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
   * Assigns the field named Name, which is bound to the JSON key HotelName.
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

/*
 * Holds one local search result that Jackson maps from JSON keys such as "Name", "Rating" and
 * "Hours", with its nested parts in other LocalResult types and a MapLocationSpec. Getters and
 * setters access the fields directly, and LocalResult$$Parcelable reads and writes the
 * package-private fields to move the object between Android components. Most collections start as
 * empty lists, while single objects, strings and boxed values start null, so callers must expect
 * null for those.
 */
package com.landarix.core.model.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class LocalResult {

  /**
   * LocalResult$$Parcelable.read uses this no-argument constructor and then fills every field
   * itself.
   */
  public LocalResult() {
  }

  @JsonProperty("Alias")
  String alias;
  @JsonProperty("Attributes")
  LocalResultAttributes attributes;
  /**
   * List fields with an ArrayList initializer give an empty list when the JSON lacks that key;
   * photos has no initializer and stays null in that case.
   */
  @JsonProperty("AttributesForDisplay")
  List<LocalResultDisplayAttribute> attributesForDisplay = new ArrayList<LocalResultDisplayAttribute>();
  @JsonProperty("Categories")
  List<LocalResultCategory> categories = new ArrayList<LocalResultCategory>();
  @JsonProperty("DistanceFromReference")
  LocalResultDistance distanceFromReference;
  @JsonProperty("DistanceFromUser")
  LocalResultDistance distanceFromUser;
  @JsonProperty("Email")
  String email;
  @JsonProperty("Hours")
  LocalResultHours hours;
  @JsonProperty("HoursToday")
  List<LocalResultHourBlock> hoursToday = new ArrayList<LocalResultHourBlock>();
  @MustExist
  @JsonProperty("ID")
  String id;
  /**
   * Boxed Boolean and Integer fields keep null apart from false or 0, and the parcel format keeps
   * that difference through its -1 flag.
   */
  @JsonProperty("IsRestaurant")
  Boolean isRestaurant;
  @JsonProperty("Links")
  List<LocalResultLinks> links = new ArrayList<LocalResultLinks>();
  @JsonProperty("Location")
  MapLocationSpec location;
  @JsonProperty("MinutesToClose")
  Integer minutesToClose;
  @JsonProperty("MinutesToOpen")
  Integer minutesToOpen;
  @MustExist
  @JsonProperty("Name")
  String name;
  @JsonProperty("Open24Hours")
  Boolean open24hours;
  @JsonProperty("OpenNow")
  Boolean openNow;
  @JsonProperty("PermanentlyClosed")
  Boolean permanentlyClosed;
  @JsonProperty("Phone")
  List<LocalResultPhone> phones = new ArrayList<LocalResultPhone>();
  @JsonProperty("Photos")
  List<LocalResultPhoto> photos;
  @JsonProperty("Price")
  Integer price;
  /**
   * Because rating is a primitive float, an unset value reads as 0.0 and can never be null.
   */
  @MustExist
  @JsonProperty("Rating")
  float rating;
  @MustExist
  @JsonProperty("ReviewCount")
  Integer reviewCount;
  @JsonProperty("Reviews")
  List<LocalSearchReview> reviews = new ArrayList<LocalSearchReview>();
  @MustExist
  @JsonProperty("YelpURL")
  String yelpUrl;

  public LocalResultAttributes getAttributes() {
    return attributes;
  }

  /**
   * Getters return the stored list itself, so changes made through the returned list change this
   * result.
   */
  public List<LocalResultDisplayAttribute> getAttributesForDisplay() {
    return attributesForDisplay;
  }

  public List<LocalResultCategory> getCategories() {
    return categories;
  }

  public LocalResultDistance getDistanceFromReference() {
    return distanceFromReference;
  }

  public LocalResultDistance getDistanceFromUser() {
    return distanceFromUser;
  }

  public String getEmail() {
    return email;
  }

  public LocalResultHours getHours() {
    return hours;
  }

  public List<LocalResultHourBlock> getHoursToday() {
    return hoursToday;
  }

  public String getId() {
    return id;
  }

  public List<LocalResultLinks> getLinks() {
    return links;
  }

  public MapLocationSpec getLocation() {
    return location;
  }

  public Integer getMinutesToClose() {
    return minutesToClose;
  }

  public Integer getMinutesToOpen() {
    return minutesToOpen;
  }

  public String getName() {
    return name;
  }

  public Boolean getOpenNow() {
    return openNow;
  }

  public Boolean getPermanentlyClosed() {
    return permanentlyClosed;
  }

  public List<LocalResultPhone> getPhones() {
    return phones;
  }

  public List<LocalResultPhoto> getPhotos() {
    return photos;
  }

  public Integer getPrice() {
    return price;
  }

  public float getRating() {
    return rating;
  }

  public Integer getReviewCount() {
    return reviewCount;
  }

  public List<LocalSearchReview> getReviews() {
    return reviews;
  }

  public String getYelpUrl() {
    return yelpUrl;
  }

  /**
   * Treats null as false, so a result with no Open24Hours value reports not open all day. The
   * other Boolean getters return the raw Boolean, which may be null.
   */
  public boolean isOpen24hours() {
    return (open24hours != null) && open24hours.booleanValue();
  }

  public void setAttributes(LocalResultAttributes attributes) {
    this.attributes = attributes;
  }

  /**
   * Setters store the reference as given, including null; a null list is written to parcels as -1
   * and read back as null.
   */
  public void setAttributesForDisplay(List<LocalResultDisplayAttribute> attributesForDisplay) {
    this.attributesForDisplay = attributesForDisplay;
  }

  public void setCategories(List<LocalResultCategory> categories) {
    this.categories = categories;
  }

  public void setDistanceFromUser(LocalResultDistance distanceFromUser) {
    this.distanceFromUser = distanceFromUser;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHours(LocalResultHours hours) {
    this.hours = hours;
  }

  public void setHoursToday(List<LocalResultHourBlock> hoursToday) {
    this.hoursToday = hoursToday;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLocation(MapLocationSpec location) {
    this.location = location;
  }

  public void setMinutesToClose(Integer minutesToClose) {
    this.minutesToClose = minutesToClose;
  }

  public void setMinutesToOpen(Integer minutesToOpen) {
    this.minutesToOpen = minutesToOpen;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Takes a primitive and boxes it, so this setter cannot store null, though JSON mapping or the
   * parcel reader can still leave the field null.
   */
  public void setOpen24hours(boolean open24hours) {
    this.open24hours = Boolean.valueOf(open24hours);
  }

  public void setOpenNow(Boolean openNow) {
    this.openNow = openNow;
  }

  public void setPhotos(List<LocalResultPhoto> photos) {
    this.photos = photos;
  }

  public void setPrice(Integer price) {
    this.price = price;
  }

  public void setRating(float rating) {
    this.rating = rating;
  }

  public void setReviewCount(Integer reviewCount) {
    this.reviewCount = reviewCount;
  }

  public void setReviews(List<LocalSearchReview> reviews) {
    this.reviews = reviews;
  }

  public void setYelpUrl(String yelpUrl) {
    this.yelpUrl = yelpUrl;
  }
}

/*
 * Holds one local search result as plain fields mapped from JSON by Jackson, each field taking the
 * key named in its JsonProperty, such as "Name" or "YelpURL". Nested values use other model types
 * from the same package, plus MapLocationSpec for the location. The fields are package-private, so
 * LocalResult$$Parcelable in the same package reads and writes them directly. Adding a field here
 * therefore means adding a matching write and read at the same position in that class. The
 * accessors only get and set the fields.
 */
package com.landarix.android.vertical.local.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.List;

/**
 * The class is marked SanityCheck, and exactly five fields carry MustExist: name, id, rating,
 * reviewCount and yelpUrl.
 */
@SanityCheck
public class LocalResult {

    @JsonProperty("Name")
    @MustExist
    String name;

    @JsonProperty("Alias")
    String alias;

    @JsonProperty("ID")
    @MustExist
    String id;

    /**
     * Declared as Integer rather than int, so a key absent from the JSON leaves the field null.
     * The Parcel encoding marks that null with -1.
     */
    @JsonProperty("Rating")
    @MustExist
    Integer rating;

    @JsonProperty("ReviewCount")
    @MustExist
    Integer reviewCount;

    @JsonProperty("Price")
    Integer price;

    @JsonProperty("Phone")
    List<LocalResultPhone> phones;

    @JsonProperty("Links")
    List<LocalResultLinks> links;

    /**
     * The JSON key "YelpURL" differs from the field name in case. Renaming the field leaves the
     * serialized key unchanged as long as the annotation stays.
     */
    @JsonProperty("YelpURL")
    @MustExist
    String yelpUrl;

    @JsonProperty("Email")
    String email;

    @JsonProperty("Photos")
    List<LocalResultPhoto> photos;

    @JsonProperty("IsRestaurant")
    Boolean isRestaurant;

    @JsonProperty("Categories")
    List<LocalResultCategory> categories;

    /**
     * The only field stored whole as a Parcelable through writeParcelable. The other nested types
     * are broken into ints, doubles and strings field by field.
     */
    @JsonProperty("Location")
    MapLocationSpec location;

    @JsonProperty("DistanceFromReference")
    LocalResultDistance distanceFromReference;

    @JsonProperty("DistanceFromUser")
    LocalResultDistance distanceFromUser;

    @JsonProperty("Hours")
    LocalResultHours hours;

    /**
     * A flat list of hour blocks, kept separately from the per-day lists held by hours.
     */
    @JsonProperty("HoursToday")
    List<LocalResultHourBlock> hoursToday;

    @JsonProperty("OpenNow")
    Boolean openNow;

    /**
     * minutesToOpen and minutesToClose are independent nullable Integers, and nothing in this
     * class ties them to openNow.
     */
    @JsonProperty("MinutesToOpen")
    Integer minutesToOpen;

    @JsonProperty("MinutesToClose")
    Integer minutesToClose;

    @JsonProperty("Open24Hours")
    Boolean open24hours;

    @JsonProperty("Attributes")
    LocalResultAttributes attributes;

    @JsonProperty("AttributesForDisplay")
    List<LocalResultDisplayAttribute> attributesForDisplay;

    @JsonProperty("Reviews")
    List<LocalSearchReview> reviews;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public List<LocalResultPhone> getPhones() {
        return phones;
    }

    public void setPhones(List<LocalResultPhone> phones) {
        this.phones = phones;
    }

    public List<LocalResultLinks> getLinks() {
        return links;
    }

    public void setLinks(List<LocalResultLinks> links) {
        this.links = links;
    }

    public String getYelpUrl() {
        return yelpUrl;
    }

    public void setYelpUrl(String yelpUrl) {
        this.yelpUrl = yelpUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<LocalResultPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<LocalResultPhoto> photos) {
        this.photos = photos;
    }

    /**
     * The get prefix on getIsRestaurant yields the bean name isRestaurant, which matches the
     * field. getOpen24hours likewise matches open24hours.
     */
    public Boolean getIsRestaurant() {
        return isRestaurant;
    }

    public void setIsRestaurant(Boolean isRestaurant) {
        this.isRestaurant = isRestaurant;
    }

    public List<LocalResultCategory> getCategories() {
        return categories;
    }

    public void setCategories(List<LocalResultCategory> categories) {
        this.categories = categories;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(MapLocationSpec location) {
        this.location = location;
    }

    public LocalResultDistance getDistanceFromReference() {
        return distanceFromReference;
    }

    public void setDistanceFromReference(LocalResultDistance distanceFromReference) {
        this.distanceFromReference = distanceFromReference;
    }

    public LocalResultDistance getDistanceFromUser() {
        return distanceFromUser;
    }

    public void setDistanceFromUser(LocalResultDistance distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    public LocalResultHours getHours() {
        return hours;
    }

    public void setHours(LocalResultHours hours) {
        this.hours = hours;
    }

    public List<LocalResultHourBlock> getHoursToday() {
        return hoursToday;
    }

    public void setHoursToday(List<LocalResultHourBlock> hoursToday) {
        this.hoursToday = hoursToday;
    }

    public Boolean getOpenNow() {
        return openNow;
    }

    public void setOpenNow(Boolean openNow) {
        this.openNow = openNow;
    }

    public Integer getMinutesToOpen() {
        return minutesToOpen;
    }

    public void setMinutesToOpen(Integer minutesToOpen) {
        this.minutesToOpen = minutesToOpen;
    }

    public Integer getMinutesToClose() {
        return minutesToClose;
    }

    public void setMinutesToClose(Integer minutesToClose) {
        this.minutesToClose = minutesToClose;
    }

    public Boolean getOpen24hours() {
        return open24hours;
    }

    public void setOpen24hours(Boolean open24hours) {
        this.open24hours = open24hours;
    }

    public LocalResultAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(LocalResultAttributes attributes) {
        this.attributes = attributes;
    }

    public List<LocalResultDisplayAttribute> getAttributesForDisplay() {
        return attributesForDisplay;
    }

    public void setAttributesForDisplay(List<LocalResultDisplayAttribute> attributesForDisplay) {
        this.attributesForDisplay = attributesForDisplay;
    }

    public List<LocalSearchReview> getReviews() {
        return reviews;
    }

    /**
     * The setter stores the list reference as given, without copying, so later changes to the
     * caller's list show through this object.
     */
    public void setReviews(List<LocalSearchReview> reviews) {
        this.reviews = reviews;
    }
}

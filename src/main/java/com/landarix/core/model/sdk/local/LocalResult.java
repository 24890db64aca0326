/*
 * Holds one local-search result: the business's identity, rating and review count, price, phones,
 * photos, location, opening hours and open/closed flags, categories, links, distances, attributes
 * and reviews. Jackson maps capitalized JSON keys onto the package-private fields through
 * @JsonProperty. Public getters and setters read and store each field as given, with no copying or
 * checks. Because the fields are package-private, the parcel code in the same package reads and
 * writes them directly.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class LocalResult {
    /**
     * The JSON key "Name" fills this field.
     */
    @JsonProperty("Name")
    @MustExist
    String name;

    @JsonProperty("Alias")
    String alias;

    @JsonProperty("ID")
    @MustExist
    String id;

    /**
     * rating is a primitive float, so an absent key leaves it at 0.0f rather than null. The parcel
     * format writes it without a null marker for the same reason.
     */
    @JsonProperty("Rating")
    @MustExist
    float rating;

    /**
     * reviewCount is a boxed Integer, so unlike rating it can hold null when it is not set.
     */
    @JsonProperty("ReviewCount")
    @MustExist
    Integer reviewCount;

    @JsonProperty("Price")
    Integer price;

    /**
     * The JSON key "Phone" is singular, but it binds to a list of LocalResultPhone entries.
     */
    @JsonProperty("Phone")
    List<LocalResultPhone> phones;

    @JsonProperty("Photos")
    List<LocalResultPhoto> photos;

    @JsonProperty("Location")
    MapLocationSpec location;

    @JsonProperty("MinutesToClose")
    Integer minutesToClose;

    @JsonProperty("Reviews")
    List<LocalSearchReview> reviews;

    @JsonProperty("PermanentlyClosed")
    Boolean permanentlyClosed;

    @JsonProperty("OpenNow")
    Boolean openNow;

    @JsonProperty("Email")
    String email;

    @JsonProperty("IsRestaurant")
    Boolean isRestaurant;

    @JsonProperty("Categories")
    List<LocalResultCategory> categories;

    @JsonProperty("Links")
    List<LocalResultLinks> links;

    @JsonProperty("DistanceFromReference")
    LocalResultDistance distanceFromReference;

    @JsonProperty("Attributes")
    LocalResultAttributes attributes;

    @JsonProperty("Hours")
    LocalResultHours hours;

    @JsonProperty("AttributesForDisplay")
    List<LocalResultDisplayAttribute> attributesForDisplay;

    /**
     * The JSON key "YelpURL" binds to the field spelled yelpUrl.
     */
    @JsonProperty("YelpURL")
    @MustExist
    String yelpUrl;

    /**
     * The JSON key "Open24Hours" binds to open24hours. The nullable Boolean keeps "not reported"
     * distinct from false.
     */
    @JsonProperty("Open24Hours")
    Boolean open24hours;

    /**
     * hoursToday holds today's blocks as a separate list, next to the full weekly table kept in
     * hours.
     */
    @JsonProperty("HoursToday")
    List<LocalResultHourBlock> hoursToday;

    @JsonProperty("DistanceFromUser")
    LocalResultDistance distanceFromUser;

    @JsonProperty("MinutesToOpen")
    Integer minutesToOpen;

    /**
     * Each getter returns the field itself. A returned list is the live list held by this object,
     * so changes made through it are visible here.
     */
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

    public float getRating() {
        return rating;
    }

    /**
     * Takes a primitive float, so rating cannot be set to null through this method.
     */
    public void setRating(float rating) {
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

    /**
     * Each setter stores the reference it is given, so later changes to the caller's list appear
     * in this object.
     */
    public void setPhones(final List<LocalResultPhone> phones) {
        this.phones = phones;
    }

    public List<LocalResultLinks> getLinks() {
        return links;
    }

    public void setLinks(final List<LocalResultLinks> links) {
        this.links = links;
    }

    public String getYelpUrl() {
        return yelpUrl;
    }

    public void setYelpUrl(final String yelpUrl) {
        this.yelpUrl = yelpUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public List<LocalResultPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(final List<LocalResultPhoto> photos) {
        this.photos = photos;
    }

    /**
     * This getter is named getIsRestaurant, which matches the field name isRestaurant. It returns
     * null when the flag was never set.
     */
    public Boolean getIsRestaurant() {
        return isRestaurant;
    }

    public void setIsRestaurant(final Boolean isRestaurant) {
        this.isRestaurant = isRestaurant;
    }

    public List<LocalResultCategory> getCategories() {
        return categories;
    }

    public void setCategories(final List<LocalResultCategory> categories) {
        this.categories = categories;
    }

    public MapLocationSpec getLocation() {
        return location;
    }

    public void setLocation(final MapLocationSpec location) {
        this.location = location;
    }

    public LocalResultDistance getDistanceFromReference() {
        return distanceFromReference;
    }

    public void setDistanceFromReference(final LocalResultDistance distanceFromReference) {
        this.distanceFromReference = distanceFromReference;
    }

    public LocalResultDistance getDistanceFromUser() {
        return distanceFromUser;
    }

    public void setDistanceFromUser(final LocalResultDistance distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    public LocalResultHours getHours() {
        return hours;
    }

    public void setHours(final LocalResultHours hours) {
        this.hours = hours;
    }

    public List<LocalResultHourBlock> getHoursToday() {
        return hoursToday;
    }

    public void setHoursToday(final List<LocalResultHourBlock> hoursToday) {
        this.hoursToday = hoursToday;
    }

    public Boolean getOpenNow() {
        return openNow;
    }

    public void setOpenNow(final Boolean openNow) {
        this.openNow = openNow;
    }

    public Integer getMinutesToOpen() {
        return minutesToOpen;
    }

    public void setMinutesToOpen(final Integer minutesToOpen) {
        this.minutesToOpen = minutesToOpen;
    }

    public Integer getMinutesToClose() {
        return minutesToClose;
    }

    public void setMinutesToClose(final Integer minutesToClose) {
        this.minutesToClose = minutesToClose;
    }

    public Boolean getOpen24hours() {
        return open24hours;
    }

    public void setOpen24hours(final Boolean open24hours) {
        this.open24hours = open24hours;
    }

    public LocalResultAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(final LocalResultAttributes attributes) {
        this.attributes = attributes;
    }

    public List<LocalResultDisplayAttribute> getAttributesForDisplay() {
        return attributesForDisplay;
    }

    public void setAttributesForDisplay(final List<LocalResultDisplayAttribute> attributesForDisplay) {
        this.attributesForDisplay = attributesForDisplay;
    }

    public List<LocalSearchReview> getReviews() {
        return reviews;
    }

    public void setReviews(final List<LocalSearchReview> reviews) {
        this.reviews = reviews;
    }

    public Boolean getPermanentlyClosed() {
        return permanentlyClosed;
    }

    public void setPermanentlyClosed(final Boolean permanentlyClosed) {
        this.permanentlyClosed = permanentlyClosed;
    }
}

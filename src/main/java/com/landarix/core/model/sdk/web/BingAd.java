/*
 * Jackson model of one search ad; plain getters and setters expose the fields with no checks and
 * no copying. A missing key leaves a field at its Java default: null for strings and objects, 0
 * for rank and false for isAdult. The extensions list starts empty.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Jackson data model for one ad; each field binds to the JSON key in its annotation, and the
 * parcel wrapper reads and writes the fields directly, so renaming a field breaks both.
 */
public class BingAd {
    @JsonProperty("businessName")
    String businessName;
    @JsonProperty("description")
    String description;
    @JsonProperty("displayUrl")
    String displayUrl;
    /**
     * Starts empty, so an ad without "extensions" gives an empty list; an explicit JSON null, or
     * setExtensions(null), replaces it with null.
     */
    @JsonProperty("extensions")
    List<BingAdExtension> extensions = new ArrayList<>();
    @JsonProperty("phoneNumber")
    String phoneNumber;
    @JsonProperty("position")
    String position;
    /**
     * Primitive int, so a missing "rank" reads as 0, the same as a real rank of 0.
     */
    @JsonProperty("rank")
    int rank;
    @JsonProperty("title")
    String title;
    @JsonProperty("url")
    BingUri url;
    /**
     * Jackson binds this to "isAdult" through the annotation, so the accessor name isIsAdult does
     * not change the JSON key.
     */
    @JsonProperty("isAdult")
    boolean isAdult;

    public String getBusinessName() {
        return businessName;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this ad.
     */
    public List<BingAdExtension> getExtensions() {
        return extensions;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPosition() {
        return position;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public BingUri getUrl() {
        return url;
    }

    public boolean isIsAdult() {
        return isAdult;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this ad.
     */
    public void setExtensions(List<BingAdExtension> extensions) {
        this.extensions = extensions;
    }

    public void setIsAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(BingUri url) {
        this.url = url;
    }
}

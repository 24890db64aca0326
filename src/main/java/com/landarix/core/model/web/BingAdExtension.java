/*
 * Jackson-mapped record of one ad extension that holds address, phone, rating and link details
 * plus nested SiteLink and CreativeOverride lists, with each field tied to a JSON key by
 * @JsonProperty and exposed through plain accessors.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class BingAdExtension {
    /**
     * The JSON key is addressLine1 while the Java field and accessors use addressLineOne; renaming
     * the field does not change the JSON key.
     */
    @JsonProperty("addressLine1")
    String addressLineOne;
    @JsonProperty("addressLine2")
    String addressLineTwo;
    /**
     * Link fields like this one hold BingUri objects and stay null when the JSON omits them.
     */
    @JsonProperty("addressLink")
    BingUri addressLink;
    @JsonProperty("businessPhone")
    String businessPhone;
    @JsonProperty("businessPhoneLink")
    BingUri businessPhoneLink;
    @JsonProperty("city")
    String city;
    @JsonProperty("companyName")
    String companyName;
    @JsonProperty("country")
    String country;
    @JsonProperty("domain")
    String domain;
    /**
     * When missing from the JSON, both flags stay false; parceling writes them as 1 or 0.
     */
    @JsonProperty("isCallOnly")
    boolean isCallOnly;
    @JsonProperty("isTollFree")
    boolean isTollFree;
    @JsonProperty("normalizedPhoneNumber")
    String normalizedPhoneNumber;
    /**
     * Stays 0 when the JSON has no count, the same as rating.
     */
    @JsonProperty("numberOfRatings")
    int numberOfRatings;
    /**
     * Starts empty, so an absent "overrides" key gives an empty list, while an explicit JSON null
     * replaces it with null; parceling keeps that difference by writing -1 for null.
     */
    @JsonProperty("overrides")
    List<CreativeOverride> overrides = new ArrayList<>();
    @JsonProperty("phoneLink")
    BingUri phoneLink;
    @JsonProperty("phoneNumber")
    String phoneNumber;
    @JsonProperty("phoneNumberLink")
    BingUri phoneNumberLink;
    @JsonProperty("provinceName")
    String provinceName;
    @JsonProperty("provisionedPhoneNumber")
    String provisionedPhoneNumber;
    @JsonProperty("rating")
    int rating;
    @JsonProperty("ratingLink")
    BingUri ratingLink;
    /**
     * Has the same default and null handling as overrides; the parcel writes its size before the
     * items.
     */
    @JsonProperty("siteLinks")
    List<SiteLink> siteLinks = new ArrayList<>();
    @JsonProperty("source")
    String source;
    /**
     * Bound to the JSON key "_type", with a leading underscore, not "type".
     */
    @JsonProperty("_type")
    String type;
    @JsonProperty("zip")
    String zip;

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public BingUri getAddressLink() {
        return addressLink;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public BingUri getBusinessPhoneLink() {
        return businessPhoneLink;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountry() {
        return country;
    }

    public String getDomain() {
        return domain;
    }

    public String getNormalizedPhoneNumber() {
        return normalizedPhoneNumber;
    }

    public int getNumberOfRatings() {
        return numberOfRatings;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in any later parcel.
     */
    public List<CreativeOverride> getOverrides() {
        return overrides;
    }

    public BingUri getPhoneLink() {
        return phoneLink;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public BingUri getPhoneNumberLink() {
        return phoneNumberLink;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvisionedPhoneNumber() {
        return provisionedPhoneNumber;
    }

    public int getRating() {
        return rating;
    }

    public BingUri getRatingLink() {
        return ratingLink;
    }

    /**
     * Like getOverrides, returns the live list, which may be null after an explicit JSON null or
     * setSiteLinks(null).
     */
    public List<SiteLink> getSiteLinks() {
        return siteLinks;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public String getZip() {
        return zip;
    }

    /**
     * The accessors for the isCallOnly field are isCallOnly() and setCallOnly, not setIsCallOnly;
     * isTollFree follows the same pattern.
     */
    public boolean isCallOnly() {
        return isCallOnly;
    }

    public boolean isTollFree() {
        return isTollFree;
    }

    public void setAddressLineOne(String addressLineOne) {
        this.addressLineOne = addressLineOne;
    }

    public void setAddressLineTwo(String addressLineTwo) {
        this.addressLineTwo = addressLineTwo;
    }

    public void setAddressLink(BingUri addressLink) {
        this.addressLink = addressLink;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBusinessPhoneLink(BingUri businessPhoneLink) {
        this.businessPhoneLink = businessPhoneLink;
    }

    public void setCallOnly(boolean isCallOnly) {
        this.isCallOnly = isCallOnly;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNormalizedPhoneNumber(String normalizedPhoneNumber) {
        this.normalizedPhoneNumber = normalizedPhoneNumber;
    }

    public void setNumberOfRatings(int numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }

    /**
     * Stores the reference as given, so the caller and this object share one list afterward.
     */
    public void setOverrides(List<CreativeOverride> overrides) {
        this.overrides = overrides;
    }

    public void setPhoneLink(BingUri phoneLink) {
        this.phoneLink = phoneLink;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneNumberLink(BingUri phoneNumberLink) {
        this.phoneNumberLink = phoneNumberLink;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setProvisionedPhoneNumber(String provisionedPhoneNumber) {
        this.provisionedPhoneNumber = provisionedPhoneNumber;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRatingLink(BingUri ratingLink) {
        this.ratingLink = ratingLink;
    }

    /**
     * Shares the list in the same way as setOverrides; null is allowed and parcels as a count of
     * -1.
     */
    public void setSiteLinks(List<SiteLink> siteLinks) {
        this.siteLinks = siteLinks;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTollFree(boolean isTollFree) {
        this.isTollFree = isTollFree;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}

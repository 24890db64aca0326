/*
 * Holds one app entry bound from JSON, with each field mapped to a capitalised key such as AppName
 * or AppPrice, plus plain getters and setters. The fields are package-private, so the Parcelable
 * wrapper in this package reads and writes them directly. appName, appID and appSpokenName are
 * flagged @MustExist under the class-level @SanityCheck. The other fields carry no such flag and
 * stay null when their key is missing.
 */
package com.landarix.core.model.sdk.applauncher;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RequestedApp {

    @JsonProperty("AppName")
    @MustExist
    String appName;

    @JsonProperty("AppID")
    @MustExist
    String appID;

    @JsonProperty("CompanyName")
    String companyName;

    @JsonProperty("AppURL")
    String appURL;

    /**
     * The boxed Double here and Integer for appPrice let a missing rating or price stay null,
     * which the parcel wrapper encodes with a -1 marker.
     */
    @JsonProperty("AppRating")
    Double appRating;

    @JsonProperty("AppSpokenName")
    @MustExist
    String appSpokenName;

    @JsonProperty("AppIconURL")
    String appIconURL;

    @JsonProperty("AppPrice")
    Integer appPrice;

    public String getAppSpokenName() {
        return appSpokenName;
    }

    public void setAppSpokenName(String appSpokenName) {
        this.appSpokenName = appSpokenName;
    }

    public String getAppIconURL() {
        return appIconURL;
    }

    public void setAppIconURL(String appIconURL) {
        this.appIconURL = appIconURL;
    }

    public Integer getAppPrice() {
        return appPrice;
    }

    public void setAppPrice(Integer appPrice) {
        this.appPrice = appPrice;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Double getAppRating() {
        return appRating;
    }

    public void setAppRating(Double appRating) {
        this.appRating = appRating;
    }
}

/*
 * Holds the details of an app request read from JSON, each field tied to its JSON key by
 * @JsonProperty. The sanity checker requires AppID, AppName and AppSpokenName through @MustExist;
 * the other five fields may be absent and stay null. The fields have package access, which lets
 * RequestedApp$$Parcelable in the same package read and set them without the accessors.
 */
package com.landarix.core.model.applauncher;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RequestedApp {

  /**
   * With HoundMapper's field name getter, the sanity checker knows this field by the JSON key
   * "AppID" rather than by the Java name.
   */
  @JsonProperty("AppID")
  @MustExist
  String appID;
  @JsonProperty("AppIconURL")
  String appIconURL;

  @JsonProperty("AppName")
  @MustExist
  String appName;

  /**
   * The price and rating are boxed types so that a missing value stays null rather than becoming
   * 0; the parcel code writes a flag to keep that null.
   */
  @JsonProperty("AppPrice")
  Integer appPrice;

  @JsonProperty("AppRating")
  Double appRating;

  @JsonProperty("AppSpokenName")
  @MustExist
  String appSpokenName;

  @JsonProperty("AppURL")
  String appURL;

  @JsonProperty("CompanyName")
  String companyName;

  public String getAppID() {
    return appID;
  }

  public String getAppIconURL() {
    return appIconURL;
  }

  public String getAppName() {
    return appName;
  }

  public Integer getAppPrice() {
    return appPrice;
  }

  public Double getAppRating() {
    return appRating;
  }

  public String getAppSpokenName() {
    return appSpokenName;
  }

  public String getAppURL() {
    return appURL;
  }

  public String getCompanyName() {
    return companyName;
  }

  public void setAppID(String appID) {
    this.appID = appID;
  }

  public void setAppIconURL(String appIconURL) {
    this.appIconURL = appIconURL;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public void setAppPrice(Integer appPrice) {
    this.appPrice = appPrice;
  }

  public void setAppRating(Double appRating) {
    this.appRating = appRating;
  }

  public void setAppSpokenName(String appSpokenName) {
    this.appSpokenName = appSpokenName;
  }

  public void setAppURL(String appURL) {
    this.appURL = appURL;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

}

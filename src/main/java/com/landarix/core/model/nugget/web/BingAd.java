/*
 * Search ad model that Jackson binds from JSON under capitalized property names; it extends
 * AnyExtra, whose map and useExtra state the parcel wrapper also carries. Fields are
 * package-private so that wrapper can set them directly, and the getters return them unchanged.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

public class BingAd extends AnyExtra implements ConvoResponseModel {

    @JsonProperty("BusinessName")
    String businessName;

    @JsonProperty("Description")
    String description;

    @JsonProperty("IsAdult")
    boolean isAdult;

    @JsonProperty("Link")
    Link link;

    @JsonProperty("PhoneNumber")
    String phoneNumber;

    @JsonProperty("Rank")
    @MustExist
    int rank;

    @JsonProperty("Title")
    String title;

    public String getBusinessName() {
        return businessName;
    }

    public String getDescription() {
        return description;
    }

    public Link getLink() {
        return link;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdult() {
        return isAdult;
    }
}

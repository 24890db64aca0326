/*
 * Data holder that Jackson maps from a JSON object with SurgeConfirmationUrl, UberProducts and
 * UberRequestsSpec keys, with a getter and setter for each field.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private, so UberRequestsInProgress$$Parcelable can read and set them
 * directly.
 */
public class UberRequestsInProgress implements ConvoResponseModel {

    @JsonProperty("SurgeConfirmationUrl")
    String surgeConfirmationUrl;
    /**
     * uberProducts starts as an empty list, and the getter hands out that same list, so callers
     * who change it change this object; the parcel reader may replace it with null.
     */
    @JsonProperty("UberProducts")
    @MustExist
    List<UberCompositeProduct> uberProducts = new ArrayList<>();
    @JsonProperty("UberRequestsSpec")
    @MustExist
    UberRequestsSpec uberRequestsSpec;

    public String getSurgeConfirmationUrl() {
        return surgeConfirmationUrl;
    }

    public List<UberCompositeProduct> getUberProducts() {
        return uberProducts;
    }

    public UberRequestsSpec getUberRequestsSpec() {
        return uberRequestsSpec;
    }

    public void setSurgeConfirmationUrl(String surgeConfirmationUrl) {
        this.surgeConfirmationUrl = surgeConfirmationUrl;
    }

    public void setUberProducts(List<UberCompositeProduct> uberProducts) {
        this.uberProducts = uberProducts;
    }

    public void setUberRequestsSpec(UberRequestsSpec uberRequestsSpec) {
        this.uberRequestsSpec = uberRequestsSpec;
    }
}

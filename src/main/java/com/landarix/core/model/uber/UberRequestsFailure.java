/*
 * Plain data holder that Jackson binds to a JSON object with the keys Errors, UberDeepLinks,
 * UberProduct and UberRequestsSpec, with a getter and setter for each field.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-private, so UberRequestsFailure$$Parcelable in the same package reads and
 * assigns them directly, bypassing the setters.
 */
public class UberRequestsFailure implements ConvoResponseModel {

    /**
     * errors starts as an empty list, so a new instance has a non-null list until a setter or the
     * parcel reader replaces it; the reader stores null when the parcel held -1.
     */
    @JsonProperty("Errors")
    @MustExist
    List<UberRequestFatalError> errors = new ArrayList<>();
    @JsonProperty("UberDeepLinks")
    @MustExist
    UberDeepLinks uberDeepLinks;
    @JsonProperty("UberProduct")
    @MustExist
    UberCompositeProduct uberProduct;
    @JsonProperty("UberRequestsSpec")
    @MustExist
    UberRequestsSpec uberRequestsSpec;

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<UberRequestFatalError> getErrors() {
        return errors;
    }

    public UberDeepLinks getUberDeepLinks() {
        return uberDeepLinks;
    }

    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }

    public UberRequestsSpec getUberRequestsSpec() {
        return uberRequestsSpec;
    }

    public void setErrors(List<UberRequestFatalError> errors) {
        this.errors = errors;
    }

    public void setUberDeepLinks(UberDeepLinks uberDeepLinks) {
        this.uberDeepLinks = uberDeepLinks;
    }

    public void setUberProduct(UberCompositeProduct uberProduct) {
        this.uberProduct = uberProduct;
    }

    public void setUberRequestsSpec(UberRequestsSpec uberRequestsSpec) {
        this.uberRequestsSpec = uberRequestsSpec;
    }
}

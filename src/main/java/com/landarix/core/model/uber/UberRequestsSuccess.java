/*
 * Holds the four nested parts of a request-success response, bound from JSON by Jackson under
 * capitalized keys and read or replaced through plain getters and setters.
 * UberRequestsSuccess$$Parcelable copies these same fields to and from a Parcel.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

public class UberRequestsSuccess implements ConvoResponseModel {

    /**
     * Fields are package-private so the Parcelable wrapper in this package can read and assign
     * them directly; renaming one means updating that wrapper too.
     */
    @MustExist
    @JsonProperty("UberDeepLinks")
    UberDeepLinks uberDeepLinks;

    @MustExist
    @JsonProperty("UberProduct")
    UberCompositeProduct uberProduct;

    @MustExist
    @JsonProperty("UberRequest")
    UberCompositeRequest uberRequest;

    @MustExist
    @JsonProperty("UberRequestsSpec")
    UberRequestsSpec uberRequestsSpec;

    public UberDeepLinks getUberDeepLinks() {
        return uberDeepLinks;
    }

    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }

    public UberCompositeRequest getUberRequest() {
        return uberRequest;
    }

    public UberRequestsSpec getUberRequestsSpec() {
        return uberRequestsSpec;
    }

    public void setUberDeepLinks(UberDeepLinks uberDeepLinks) {
        this.uberDeepLinks = uberDeepLinks;
    }

    public void setUberProduct(UberCompositeProduct uberProduct) {
        this.uberProduct = uberProduct;
    }

    public void setUberRequest(UberCompositeRequest uberRequest) {
        this.uberRequest = uberRequest;
    }

    public void setUberRequestsSpec(UberRequestsSpec uberRequestsSpec) {
        this.uberRequestsSpec = uberRequestsSpec;
    }
}

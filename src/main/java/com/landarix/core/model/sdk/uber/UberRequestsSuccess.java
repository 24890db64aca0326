/*
 * Holds the four parts of a successful request result, each bound by Jackson to a capitalized JSON
 * property and carried through parcels by UberRequestsSuccess$$Parcelable.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

public class UberRequestsSuccess {

    /**
     * The fields are package-private so that the parcel wrapper in this package can read and
     * assign them directly, bypassing the setters.
     */
    @MustExist
    @JsonProperty("UberRequestsSpec")
    UberRequestsSpec uberRequestsSpec;

    @MustExist
    @JsonProperty("UberProduct")
    UberCompositeProduct uberProduct;

    @MustExist
    @JsonProperty("UberRequest")
    UberCompositeRequest uberRequest;

    @MustExist
    @JsonProperty("UberDeepLinks")
    UberDeepLinks uberDeepLinks;

    public UberRequestsSpec getUberRequestsSpec() {
        return uberRequestsSpec;
    }

    public void setUberRequestsSpec(final UberRequestsSpec uberRequestsSpec) {
        this.uberRequestsSpec = uberRequestsSpec;
    }

    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }

    public void setUberProduct(final UberCompositeProduct uberProduct) {
        this.uberProduct = uberProduct;
    }

    public UberCompositeRequest getUberRequest() {
        return uberRequest;
    }

    public void setUberRequest(final UberCompositeRequest uberRequest) {
        this.uberRequest = uberRequest;
    }

    public UberDeepLinks getUberDeepLinks() {
        return uberDeepLinks;
    }

    public void setUberDeepLinks(final UberDeepLinks uberDeepLinks) {
        this.uberDeepLinks = uberDeepLinks;
    }
}

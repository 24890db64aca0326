/*
 * Holds the inputs of a products query: the preferred product, the pickup location and a list of
 * query types. Jackson maps these to JSON keys, and UberProductsSpec$$Parcelable reads and writes
 * the package-private fields directly to store them in a Parcel.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Spec for an Uber products query.
 */
@SanityCheck
public class UberProductsSpec {

    @JsonProperty(I.PREFERRED_PRODUCT)
    @MustExist
    String preferredProduct;

    @JsonProperty(I.PICKUP_LOCATION)
    @MustExist
    MapLocationSpec pickupLocation;

    /**
     * Starts as an empty list, but both setQueryTypes and restoring from a parcel can leave it
     * null.
     */
    @JsonProperty(I.QUERY_TYPES)
    @MustExist
    List<String> queryTypes = new ArrayList<>();


    public String getPreferredProduct() {
        return preferredProduct;
    }

    public void setPreferredProduct(String preferredProduct) {
        this.preferredProduct = preferredProduct;
    }

    public MapLocationSpec getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public List<String> getQueryTypes() {
        return queryTypes;
    }

    public void setQueryTypes(List<String> queryTypes) {
        this.queryTypes = queryTypes;
    }

    /**
     * Holds the JSON property names that the Jackson annotations above refer to.
     */
    static class I {
        static final String PREFERRED_PRODUCT = "PreferredProduct";
        static final String PICKUP_LOCATION = "PickupLocation";
        static final String QUERY_TYPES = "QueryTypes";
    }

}

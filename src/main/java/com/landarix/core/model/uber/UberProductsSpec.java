/*
 * Holds the inputs for a products query: a pickup location, a preferred product and a list of
 * query-type strings. Jackson binds the fields from JSON, and UberProductsSpec$$Parcelable parcels
 * them by direct field access.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberProductsSpec {

    @JsonProperty("PickupLocation")
    @MustExist
    MapLocationSpec pickupLocation;

    @JsonProperty("PreferredProduct")
    @MustExist
    String preferredProduct;

    @JsonProperty("QueryTypes")
    @MustExist
    List<String> queryTypes = new ArrayList<>();

    public MapLocationSpec getPickupLocation() {
        return pickupLocation;
    }

    public String getPreferredProduct() {
        return preferredProduct;
    }

    public List<String> getQueryTypes() {
        return queryTypes;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPreferredProduct(String preferredProduct) {
        this.preferredProduct = preferredProduct;
    }

    public void setQueryTypes(List<String> queryTypes) {
        this.queryTypes = queryTypes;
    }
}

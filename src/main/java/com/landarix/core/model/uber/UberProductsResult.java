/*
 * Holds one response made of an estimates spec, a products spec and a list of products. Jackson
 * binds it from JSON, and UberProductsResult$$Parcelable carries it across Android parcels by
 * reading and writing these package-private fields directly. The accessors return and store
 * references without copying them.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberProductsResult implements ConvoResponseModel {

    @JsonProperty("UberEstimatesSpec")
    UberEstimatesSpec uberEstimatesSpec;

    @JsonProperty("UberProductsSpec")
    UberProductsSpec uberProductsSpec;

    @JsonProperty("UberProducts")
    @MustExist
    List<UberCompositeProduct> uberProductList = new ArrayList<>();

    public UberEstimatesSpec getUberEstimatesSpec() {
        return uberEstimatesSpec;
    }

    public List<UberCompositeProduct> getUberProductList() {
        return uberProductList;
    }

    public UberProductsSpec getUberProductsSpec() {
        return uberProductsSpec;
    }

    public void setUberEstimatesSpec(UberEstimatesSpec uberEstimatesSpec) {
        this.uberEstimatesSpec = uberEstimatesSpec;
    }

    public void setUberProductList(List<UberCompositeProduct> uberProductList) {
        this.uberProductList = uberProductList;
    }

    public void setUberProductsSpec(UberProductsSpec uberProductsSpec) {
        this.uberProductsSpec = uberProductsSpec;
    }
}

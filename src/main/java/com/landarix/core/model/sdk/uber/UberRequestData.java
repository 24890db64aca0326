/*
 * Holds request identifiers plus pickup and dropoff locations. Jackson maps each field to the
 * capitalized JSON key in its @JsonProperty. The fields are package-private, so
 * UberRequestData$$Parcelable in this package reads and sets them directly.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;

public class UberRequestData {

    @JsonProperty("SurgeConfirmationId")
    String surgeConfirmationId;

    public String getSurgeConfirmationId() {
        return surgeConfirmationId;
    }

    public void setSurgeConfirmationId(String surgeConfirmationId) {
        this.surgeConfirmationId = surgeConfirmationId;
    }

    @JsonProperty("PickupLocation")
    MapLocationSpec pickupLocation;

    public MapLocationSpec getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    @JsonProperty("DropoffLocation")
    MapLocationSpec dropoffLocation;

    public MapLocationSpec getDropoffLocation() {
        return dropoffLocation;
    }

    public void setDropoffLocation(MapLocationSpec dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    /**
     * The Java name and JSON key differ here: productId maps to UberProductId, and requestId below
     * maps to UberRequestId, so renaming a field leaves the JSON unchanged.
     */
    @JsonProperty("UberProductId")
    String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("UberRequestId")
    String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}

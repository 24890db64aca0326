/*
 * Holds the data for one ride request: drop-off and pickup locations plus product, request and
 * surge-confirmation ids. Jackson binds the fields from JSON, and UberRequestData$$Parcelable
 * parcels them by direct field access. Unlike the other models here, it has no @SanityCheck or
 * @MustExist markings, so every field may be null.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;

public class UberRequestData {

    @JsonProperty("DropoffLocation")
    MapLocationSpec dropoffLocation;

    @JsonProperty("PickupLocation")
    MapLocationSpec pickupLocation;

    /**
     * The JSON key is UberProductId, which differs from this field's name.
     */
    @JsonProperty("UberProductId")
    String productId;

    /**
     * Bound from the JSON key UberRequestId, not from requestId.
     */
    @JsonProperty("UberRequestId")
    String requestId;

    @JsonProperty("SurgeConfirmationId")
    String surgeConfirmationId;

    public MapLocationSpec getDropoffLocation() {
        return dropoffLocation;
    }

    public MapLocationSpec getPickupLocation() {
        return pickupLocation;
    }

    public String getProductId() {
        return productId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSurgeConfirmationId() {
        return surgeConfirmationId;
    }

    public void setDropoffLocation(MapLocationSpec dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSurgeConfirmationId(String surgeConfirmationId) {
        this.surgeConfirmationId = surgeConfirmationId;
    }
}

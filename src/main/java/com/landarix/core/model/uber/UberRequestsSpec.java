/*
 * Data holder for a request spec that Jackson maps from JSON keys such as PickupLocation,
 * UberProductId and NewStates onto its fields, with plain getters and setters and no logic of its
 * own. The flags are boxed Boolean, so an absent key stays null, distinct from false.
 * UberRequestsSpec$$Parcelable keeps that three-way state when parcelling.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class UberRequestsSpec {

    @JsonProperty("DropoffLocation")
    MapLocationSpec dropoffLocation;
    @JsonProperty("IsCancelled")
    Boolean isCancelled;
    @JsonProperty("IsConfirmed")
    Boolean isConfirmed;
    @JsonProperty("IsMultipleCarRequested")
    Boolean isMultipleCarRequested;
    @JsonProperty("IsNotUnderstood")
    Boolean isNotUnderstood;
    @JsonProperty("IsSurgeConfirmed")
    Boolean isSurgeConfirmed;
    /**
     * newModes is bound to the JSON key NewStates by the annotation, so the field name can change
     * without affecting JSON; it starts as an empty list, but the parcel reader may set it to
     * null.
     */
    @JsonProperty("NewStates")
    List<String> newModes = new ArrayList<>();
    @JsonProperty("PickupLocation")
    MapLocationSpec pickupLocation;
    @JsonProperty("PreferredProduct")
    @MustExist
    String preferredProduct;
    @JsonProperty("UberProductId")
    String productId;
    @JsonProperty("SurgeConfirmationId")
    String surgeConfirmationId;

    public MapLocationSpec getDropoffLocation() {
        return dropoffLocation;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into a boolean would then throw
     * NullPointerException.
     */
    public Boolean getIsCancelled() {
        return isCancelled;
    }

    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    public Boolean getIsMultipleCarRequested() {
        return isMultipleCarRequested;
    }

    public Boolean getIsNotUnderstood() {
        return isNotUnderstood;
    }

    public Boolean getIsSurgeConfirmed() {
        return isSurgeConfirmed;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers who change it change this
     * spec.
     */
    public List<String> getNewModes() {
        return newModes;
    }

    public MapLocationSpec getPickupLocation() {
        return pickupLocation;
    }

    public String getPreferredProduct() {
        return preferredProduct;
    }

    public String getProductId() {
        return productId;
    }

    public String getSurgeConfirmationId() {
        return surgeConfirmationId;
    }

    public void setDropoffLocation(MapLocationSpec dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    public void setIsCancelled(Boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void setIsMultipleCarRequested(Boolean isMultipleCarRequested) {
        this.isMultipleCarRequested = isMultipleCarRequested;
    }

    public void setIsNotUnderstood(Boolean isNotUnderstood) {
        this.isNotUnderstood = isNotUnderstood;
    }

    public void setIsSurgeConfirmed(Boolean isSurgeConfirmed) {
        this.isSurgeConfirmed = isSurgeConfirmed;
    }

    public void setNewModes(List<String> newModes) {
        this.newModes = newModes;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPreferredProduct(String preferredProduct) {
        this.preferredProduct = preferredProduct;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSurgeConfirmationId(String surgeConfirmationId) {
        this.surgeConfirmationId = surgeConfirmationId;
    }
}

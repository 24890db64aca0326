/*
 * Holds request fields that Jackson binds to capitalized JSON keys through @JsonProperty, with
 * plain getters and setters over package-private fields. UberRequestsSpec$$Parcelable in the same
 * package reads and writes those fields directly. A field added here therefore also needs matching
 * write and read steps there, in the same order.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field but newModes starts null. The Boolean fields are boxed, so null stays distinct from
 * false, and the parcel wrapper keeps that distinction.
 */
@SanityCheck
public class UberRequestsSpec {

    @JsonProperty("IsCancelled")
    Boolean isCancelled;
    @JsonProperty("IsConfirmed")
    Boolean isConfirmed;
    @JsonProperty("IsNotUnderstood")
    Boolean isNotUnderstood;
    @JsonProperty("IsMultipleCarRequested")
    Boolean isMultipleCarRequested;
    @JsonProperty("IsSurgeConfirmed")
    Boolean isSurgeConfirmed;
    @JsonProperty("SurgeConfirmationId")
    String surgeConfirmationId;
    @JsonProperty("PreferredProduct")
    @MustExist
    String preferredProduct;
    @JsonProperty("PickupLocation")
    MapLocationSpec pickupLocation;
    @JsonProperty("DropoffLocation")
    MapLocationSpec dropoffLocation;
    /**
     * Bound to the JSON key NewStates despite the field name. It starts as an empty list, so a
     * fresh spec parcels a size of 0 rather than the -1 used for null.
     */
    @JsonProperty("NewStates")
    List<String> newModes = new ArrayList<>();

    public Boolean getIsCancelled() {
        return this.isCancelled;
    }

    public void setIsCancelled(Boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public Boolean getIsConfirmed() {
        return this.isConfirmed;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public Boolean getIsNotUnderstood() {
        return this.isNotUnderstood;
    }

    public void setIsNotUnderstood(Boolean isNotUnderstood) {
        this.isNotUnderstood = isNotUnderstood;
    }

    public Boolean getIsMultipleCarRequested() {
        return this.isMultipleCarRequested;
    }

    public void setIsMultipleCarRequested(Boolean isMultipleCarRequested) {
        this.isMultipleCarRequested = isMultipleCarRequested;
    }

    public Boolean getIsSurgeConfirmed() {
        return this.isSurgeConfirmed;
    }

    public void setIsSurgeConfirmed(Boolean isSurgeConfirmed) {
        this.isSurgeConfirmed = isSurgeConfirmed;
    }

    public String getSurgeConfirmationId() {
        return this.surgeConfirmationId;
    }

    public void setSurgeConfirmationId(String surgeConfirmationId) {
        this.surgeConfirmationId = surgeConfirmationId;
    }

    public String getPreferredProduct() {
        return this.preferredProduct;
    }

    public void setPreferredProduct(String preferredProduct) {
        this.preferredProduct = preferredProduct;
    }

    public MapLocationSpec getPickupLocation() {
        return this.pickupLocation;
    }

    public void setPickupLocation(MapLocationSpec pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public MapLocationSpec getDropoffLocation() {
        return this.dropoffLocation;
    }

    public void setDropoffLocation(MapLocationSpec dropoffLocation) {
        this.dropoffLocation = dropoffLocation;
    }

    /**
     * Returns the stored list itself, so changes made through it change this spec.
     */
    public List<String> getNewModes() {
        return this.newModes;
    }

    /**
     * Accepts null, which the parcel wrapper writes as -1 and restores as null.
     */
    public void setNewModes(List<String> newModes) {
        this.newModes = newModes;
    }
}

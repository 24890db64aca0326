/*
 * Same shape as AmenitiesExclude: one MustExist list of AmenityGroup under the JSON key
 * AmenityGroup, shared by reference through its getter and setter.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class AmenitiesInclude {

    /**
     * Starts as an empty list, so a new instance has a non-null group list until a setter or
     * deserialization stores null.
     */
    @MustExist
    @JsonProperty("AmenityGroup")
    List<AmenityGroup> amenityGroup = new ArrayList<>();

    public List<AmenityGroup> getAmenityGroup() {
        return amenityGroup;
    }

    /**
     * Stores the given list itself, so later changes by the caller show up here.
     */
    public void setAmenityGroup(List<AmenityGroup> amenityGroup) {
        this.amenityGroup = amenityGroup;
    }

}

/*
 * Holds the AmenityGroup list bound from the JSON key AmenityGroup. It starts as an empty list
 * rather than null, and the parcel wrapper copies this field directly without going through the
 * getter or setter.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class AmenitiesInclude {

    @JsonProperty("AmenityGroup")
    @MustExist
    List<AmenityGroup> amenityGroup = new ArrayList<>();

    public List<AmenityGroup> getAmenityGroup() { return amenityGroup; }

    public void setAmenityGroup(List<AmenityGroup> amenityGroup) { this.amenityGroup = amenityGroup; }

}

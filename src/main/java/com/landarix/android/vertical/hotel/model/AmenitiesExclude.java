/*
 * Holds the AmenityGroup list bound from the JSON key AmenityGroup. The field starts as an empty
 * list, so it becomes null only when null is assigned, such as through the setter or a parcel read
 * whose count was negative.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class AmenitiesExclude {

    @JsonProperty("AmenityGroup")
    @MustExist
    List<AmenityGroup> amenityGroup = new ArrayList<>();

    public List<AmenityGroup> getAmenityGroup() { return amenityGroup; }

    public void setAmenityGroup(List<AmenityGroup> amenityGroup) { this.amenityGroup = amenityGroup; }

}

/*
 * Holds the AmenityGroup list bound from the JSON key "AmenityGroup". The list starts empty rather
 * than null, though setAmenityGroup can still store null, which parcels as count -1.
 */
package com.landarix.core.two.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class AmenitiesExclude {

  @MustExist
  @JsonProperty("AmenityGroup")
  List<AmenityGroup> amenityGroup =
  new ArrayList<AmenityGroup>();

  public List<AmenityGroup> getAmenityGroup() {
    return amenityGroup;
  }

  public void setAmenityGroup(List<AmenityGroup> amenityGroup) {
    this.amenityGroup = amenityGroup;
  }

}

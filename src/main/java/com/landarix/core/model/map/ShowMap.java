/*
 * Holds the list of locations a map should show. The list is bound to the JSON property
 * MapLocationSpecs and marked MustExist for the sanity checker, and the field is package-private
 * for the parcel wrapper.
 */
package com.landarix.core.model.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ShowMap {
    @JsonProperty("MapLocationSpecs")
    @MustExist
    List<MapLocationSpec> locations;

    public List<MapLocationSpec> getLocations() {
        return locations;
    }

    public void setLocations(List<MapLocationSpec> locations) {
        this.locations = locations;
    }
}

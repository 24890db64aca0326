package com.landarix.core.model.mapnavigation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.MustExist;

/**
 * MapDisplaySpecification holds the location to display within a map.
 */
public class MapDisplaySpecification {
    /**
     * Required when checked, though nothing here enforces it at construction.
     */
    @JsonProperty("Location")
    @MustExist
    public MapLocationSpec location;
}

/*
 * Holds what Jackson maps from the Name and LocationSpec keys and exposes it as a
 * ConvoResponseModel. locationSpec stays null when the JSON carries no LocationSpec, so callers
 * must handle a name without a location.
 */
package com.landarix.core.model.usermemory;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.ConvoResponseModel;

/**
 * A thing the user asked the assistant to remember: its name and, for places such as home or
 * work, the location.
 */
public class UserMemory implements ConvoResponseModel {

    @JsonProperty("Name")
    String name;

    @JsonProperty("LocationSpec")
    MapLocationSpec locationSpec;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MapLocationSpec getLocationSpec() {
        return locationSpec;
    }

    public void setLocationSpec(MapLocationSpec locationSpec) {
        this.locationSpec = locationSpec;
    }
}

/*
 * A map nugget carrying a list of location specs, empty by default. The JSON constructor reads the
 * MapLocationSpecs array and then lets fromJson fill the standard nugget fields.
 */
package com.landarix.core.model.nugget.map;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class LocationListMapNugget extends MapNugget {

    @JsonProperty("MapLocationSpecs")
    List<MapLocationSpec> mapLocationSpecs = new ArrayList<>();
    /**
     * Keeps the empty default list. The parcel reader uses this constructor and then replaces the
     * list, with null when a null list was written.
     */
    public LocationListMapNugget() {
    }

    public LocationListMapNugget(JsonNode jsonNode) {
        super();

        setMapLocationSpecs(readList(HoundMapper.get(), "MapLocationSpecs", jsonNode, MapLocationSpec.class));

        // load standard json fields
        fromJson(jsonNode, this);
    }

    public List<MapLocationSpec> getMapLocationSpecs() {
        return mapLocationSpecs;
    }

    public void setMapLocationSpecs(List<MapLocationSpec> mapLocationSpecs) {
        this.mapLocationSpecs = mapLocationSpecs;
    }
}

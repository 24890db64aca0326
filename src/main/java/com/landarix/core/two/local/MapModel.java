/*
 * Holds the map locations of a conversation response, bound from the MapLocationSpecs JSON key and
 * written to Parcels by MapModel$$Parcelable, which sets the field directly.
 */
package com.landarix.core.two.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

/**
 * Map model
 */
public class MapModel implements ConvoResponseModel {
    @JsonProperty("MapLocationSpecs")
    List<MapLocationSpec> mapLocationSpecs;

    //<editor-fold desc="Getters">
    public List<MapLocationSpec> getMapLocationSpecs() {
        return mapLocationSpecs;
    }
    //</editor-fold>
}

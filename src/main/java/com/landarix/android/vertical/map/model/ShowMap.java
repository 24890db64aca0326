/*
 * Holds the locations to show on a map, in JSON array order, and is null until setLocations is
 * called.
 */
package com.landarix.android.vertical.map.model;

import com.landarix.android.vertical.common.model.MapLocationSpec;

import java.util.List;

public class ShowMap {

    private List<MapLocationSpec> locations;

    public List<MapLocationSpec> getLocations() {
        return locations;
    }

    public void setLocations(List<MapLocationSpec> locations) {
        this.locations = locations;
    }
}
